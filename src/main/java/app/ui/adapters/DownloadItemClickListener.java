/*
 * Opens the watch screen for a tapped download row through DetailsVideoActivity.startWatchScreen.
 * It passes the row position captured at bind time and the activity held by the listener.
 */
package app.ui.adapters;

import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

import app.model.VideoItem;
import app.ui.handlers.DetailsVideoHolder;

public class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadListener listener;
    public final int position;
    public final VideoItem item;

    public DownloadItemClickListener(final DownloadViewHolder holder, final DownloadAdapter.DownloadListener listener, final int position, final VideoItem item) {

        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override public void onClick(final View view) {
        // The cast throws ClassCastException unless the adapter's listener is a
        // DetailsVideoHolder.
        DetailsVideoActivity.startWatchScreen(((DetailsVideoHolder) listener).activity, position);
    }
}
