/*
 * Click handler for likeButtonThree of a LikeAdapter row. It keeps the position and item captured
 * at bind time and passes them, with the tapped view, to the share callback; the holder argument
 * is unused.
 */
package app.ui.adapters;

import android.view.View;

import app.model.VideoItem;
import app.share.watch.ShareOptionsListener;

//HANDLES THOSE SHARE ICONS
public class LikeClickListenerThree implements View.OnClickListener {
    public final LikeAdapter.LikeListener listener;
    public final int position;
    public final VideoItem item;

    public LikeClickListenerThree(final LikeAdapter.LikeViewHolder holder, final LikeAdapter.LikeListener listener, final int position, final VideoItem item) {

        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    /**
     * Throws ClassCastException unless the LikeListener is also a ShareOptionsListener.
     */
    @Override public void onClick(final View view) {
        ( (ShareOptionsListener) listener)
                .onShareOptionSelected(position, item,view);
    }


}
