/*
 * Turns a tap on a video card into an intent for WatchVideos_F carrying the whole list, the tapped
 * position and a "frag" value of "user". It then runs the adapter's ad-then-open flow.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.elradex.status.ui.fragement.WatchVideos_F;

public class WatchVideosClickListener implements View.OnClickListener {
    public final int position;
    public final VideoListAdapter adapter;

    public WatchVideosClickListener(final VideoListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(final View view) {
        adapter.launchIntent = new Intent(adapter.activity, WatchVideos_F.class);
        // The ArrayList goes in as a Serializable extra, so every VideoItem in it must be
        // serializable when the intent is sent.
        adapter.launchIntent.putExtra("arraylist", adapter.videos);
        adapter.launchIntent.putExtra("position", position);
        adapter.launchIntent.putExtra("frag", "user");
        adapter.showInterstitialThenOpen();
    }
}
