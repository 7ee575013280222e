/*
 * Stand-in for the Facebook native-ad list adapter of an outside library that no registry here
 * serves. Like AdmobNativeAdAdapter it shows the wrapped adapter's rows and no ads.
 */
package nativeadapter;

import androidx.recyclerview.widget.RecyclerView;

public class FacebookNativeAdAdapter extends AdmobNativeAdAdapter {
    public FacebookNativeAdAdapter(RecyclerView.Adapter<?> adapter) {
        super(adapter);
    }

    /** The builder: placement, wrapped adapter and the rows between ads. */
    public static final class Builder {
        public final RecyclerView.Adapter<?> adapter;

        Builder(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter<?> adapter, int interval) {
            return new Builder(adapter);
        }

        public FacebookNativeAdAdapter build() {
            return new FacebookNativeAdAdapter(adapter);
        }
    }
}
