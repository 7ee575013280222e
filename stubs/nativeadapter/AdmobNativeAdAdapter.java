/*
 * Stand-in for the AdMob native-ad list adapter of an outside library that no registry here
 * serves. It shows the wrapped adapter's rows; it never places ads between them, since no ad ever
 * fills here.
 */
package nativeadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AdmobNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public AdmobNativeAdAdapter(RecyclerView.Adapter<?> adapter) {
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

    /** The builder: ad unit, wrapped adapter and ad layout, and in param the rows between ads. */
    public static final class Builder {
        public final Param param = new Param();
        public final RecyclerView.Adapter<?> adapter;

        Builder(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public static Builder with(String adUnitId, RecyclerView.Adapter<?> adapter, String layout) {
            return new Builder(adapter);
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(adapter);
        }
    }

    public static final class Param {
        public int adItemInterval;
    }
}
