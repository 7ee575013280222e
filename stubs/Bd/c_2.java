/*
 * Stand-in for the Facebook native-ad list adapter of an outside library that no registry here
 * serves, under the names the app uses. Like yd.d_2 it shows the wrapped adapter's rows and no
 * ads.
 */
package Bd;

import androidx.recyclerview.widget.RecyclerView;

import yd.d_2;

public class c_2 extends d_2 {
    public c_2(RecyclerView.Adapter<?> adapter) {
        super(adapter);
    }

    /** The builder: placement, wrapped adapter and the rows between ads. */
    public static final class b_2 {
        public final RecyclerView.Adapter<?> adapter;

        b_2(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public static b_2 a(String placementId, RecyclerView.Adapter<?> adapter, int interval) {
            return new b_2(adapter);
        }

        public c_2 a() {
            return new c_2(adapter);
        }
    }
}
