/*
 * Shows videos as cards with a rounded bitmap thumbnail and a title, and opens FullscreenActivity
 * for the tapped card through FullscreenClickListener. The view holder is an inner class because
 * it reads the adapter's activity to load the title font.
 */
package app.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.elradex.status.R;

import java.util.List;

import app.model.VideoItem;

public class FullscreenAdapter extends RecyclerView.Adapter {
    /**
     * FullscreenClickListener reads this list again at click time using the bound position, so the
     * order must stay in step with what is shown.
     */
    public List<VideoItem> items;
    public Activity activity;

    public FullscreenAdapter(List<VideoItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // IllegalArgumentException while binding is swallowed. The click listener is set outside
        // the try, so the card stays tappable even then.
        try {
            ((FullscreenViewHolder) holder).getTitle().setText(items.get(position).title);
            ((FullscreenViewHolder) holder).getThumbnail().setImageBitmap(items.get(position).bitmap);
        } catch (IllegalArgumentException e) {
        }
        ((FullscreenViewHolder) holder).getCard().setOnClickListener(new FullscreenClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item layout's layout_ parameters are ignored and the layout
        // manager supplies defaults.
        return new FullscreenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, null));
    }

    public class FullscreenViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView titleView;
        public RoundedImageView thumbnail;

        public FullscreenViewHolder(final View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.card);
            thumbnail = (RoundedImageView) view.findViewById(R.id.thumbnail);
            titleView = (TextView) view.findViewById(R.id.title_video);
            // The font is created from assets once for each new holder, that is, once per inflated
            // card rather than once per bind.
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "Bitter-Regular.ttf");
            titleView.setTypeface(tf);
        }

        public TextView getTitle() {
            return titleView;
        }

        public RoundedImageView getThumbnail() {
            return thumbnail;
        }

        public CardView getCard() {
            return card;
        }

    }
}
