/*
 * Implements DownloadAdapter.DownloadListener and keeps the DetailsVideoActivity it was built
 * with.
 */
package app.ui.handlers;

import app.ui.adapters.DownloadAdapter;

import com.elradex.status.ui.DetailsVideoActivity;

public class DetailsVideoHolder implements DownloadAdapter.DownloadListener {

    public final DetailsVideoActivity activity;

    public DetailsVideoHolder(DetailsVideoActivity activity) {
        this.activity = activity;
    }

}
