/*
 * Scroll listener that works out which full-height page of the list is showing. When the page
 * changes, it releases the current player and starts playback at the new position.
 */
package app.share.watch;

import androidx.recyclerview.widget.RecyclerView;

import com.elradex.status.ui.fragement.WatchVideos_F;

public class VerticalScrollListener extends RecyclerView.OnScrollListener {
    public final WatchVideos_F fragment;

    public VerticalScrollListener(WatchVideos_F fragment){
        this.fragment = fragment;
    }


    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Integer division of the scroll offset by the view height gives the page index. For
        // example, an offset of 4000 in a 1920-pixel-tall list gives page 2.
        int currentPosition = rv.computeVerticalScrollOffset() / rv.getHeight();
        if (currentPosition != fragment.currentPosition) {

            fragment.currentPosition = currentPosition;
            fragment.releasePlayer();
            fragment.playVideo(fragment.currentPosition);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }



}
