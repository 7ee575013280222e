/*
 * Click handler for likeButtonFour of a LikeAdapter row. It keeps the bind-time position and item
 * and hands them, with the clicked view, to the share callback; the holder argument is ignored.
 */
package app.ui.adapters;

import android.view.View;

import app.model.VideoItem;
import app.share.watch.ShareOptionsListener;

//HANDLES THOSE SHARE ICONS
public class LikeClickListenerFour implements View.OnClickListener {
    public final LikeAdapter.LikeListener listener;
    public final int position;
    public final VideoItem item;

    public LikeClickListenerFour(final LikeAdapter.LikeViewHolder holder, final LikeAdapter.LikeListener listener, final int position, final VideoItem item) {

        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    /**
     * Works only when the LikeListener also implements ShareOptionsListener; otherwise the cast
     * throws ClassCastException.
     */
    @Override public void onClick(final View view) {
        ( (ShareOptionsListener) listener)
                .onShareOptionSelected(position, item,view);
    }


}
