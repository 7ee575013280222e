/*
 * Click listener that forwards any click on its view to the watch fragment's back-press handling.
 */
package app.share.watch;

import android.view.View;

import com.elradex.status.ui.fragement.WatchVideos_F;

public class BackClickListener implements View.OnClickListener  {
    public final WatchVideos_F fragment;

    public BackClickListener(WatchVideos_F fragment){


        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.onBackPressed();

    }

}
