/*
 * Click handler for likeButtonOne of a LikeAdapter row. It holds the row's position and item from
 * bind time and forwards them with the tapped view; the holder argument is not stored.
 */
package app.ui.adapters;

import android.view.View;

import app.model.VideoItem;
import app.share.watch.ShareOptionsListener;

//HANDLES THOSE SHARE ICONS
public class LikeClickListenerOne implements View.OnClickListener {
    public final LikeAdapter.LikeListener listener;
    public final int position;
    public final VideoItem item;

    public LikeClickListenerOne(final LikeAdapter.LikeViewHolder holder, final LikeAdapter.LikeListener listener, final int position, final VideoItem item) {

        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    /**
     * The listener must implement ShareOptionsListener, or this cast fails with
     * ClassCastException.
     */
    @Override public void onClick(final View view) {
        ( (ShareOptionsListener) listener)
                .onShareOptionSelected(position, item,view);
    }


}
