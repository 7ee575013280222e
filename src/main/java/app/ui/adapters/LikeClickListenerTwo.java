/*
 * Click handler for likeButtonTwo of a LikeAdapter row. It stores the bind-time position and item
 * and forwards them along with the clicked view; the holder argument is not kept.
 */
package app.ui.adapters;

import android.view.View;

import app.model.VideoItem;
import app.share.watch.ShareOptionsListener;

//HANDLES THOSE SHARE ICONS
public class LikeClickListenerTwo implements View.OnClickListener {
    public final LikeAdapter.LikeListener listener;
    public final int position;
    public final VideoItem item;

    public LikeClickListenerTwo(final LikeAdapter.LikeViewHolder holder, final LikeAdapter.LikeListener listener, final int position, final VideoItem item) {

        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    /**
     * The cast requires the LikeListener to implement ShareOptionsListener, or ClassCastException
     * is thrown.
     */
    @Override public void onClick(final View view) {
        ( (ShareOptionsListener) listener)
                .onShareOptionSelected(position, item,view);
    }


}
