package app.share.watch;

import callbacks.ShareCallback;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Holds the fragment, the video's url, its saved name and where it is to be shared, and hands them
 * to scanSavedVideo once the download completes.
 */
public class ShareRequest implements ShareCallback {

    public final WatchVideos_F fragment;
    public final String videoUrl;
    public final String name;
    public final String from;


    public ShareRequest(WatchVideos_F fragment,String videoUrl, String name, String from){



        this.fragment = fragment;
        this.videoUrl = videoUrl;
        this.name = name;
        this.from = from;
    }

    @Override
    public void onDownloadComplete() {
        fragment.scanSavedVideo(videoUrl, name, from);
    }
}
