/*
 * Stand-in for the AdMob native-ad list adapter of an outside library that no registry here
 * serves, under the names the app uses. It shows the wrapped adapter's rows; it never places ads
 * between them, since no ad ever fills here.
 */
package yd;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public d_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    /** The builder: ad unit, wrapped adapter and ad layout, and in a.c the rows between ads. */
    public static final class b_2 {
        public final a_2 a = new a_2();
        public final RecyclerView.Adapter<?> adapter;

        b_2(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public static b_2 a(String adUnitId, RecyclerView.Adapter<?> adapter, String layout) {
            return new b_2(adapter);
        }

        public d_2 a() {
            return new d_2(adapter);
        }
    }

    public static final class a_2 {
        public int c;
    }
}
