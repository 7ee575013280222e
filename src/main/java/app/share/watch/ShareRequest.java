package app.share.watch;

import callbacks.ShareCallback;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Holds the fragment, file name, MIME type and file path for a share, and hands them to
 * scanSavedVideo once the download completes.
 */
public class ShareRequest implements ShareCallback {

    public final WatchVideos_F fragment;
    public final String fileName;
    public final String mimeType;
    public final String filePath;


    public ShareRequest(WatchVideos_F s,String fileNam, String mimeTyp, String filePat){



        fragment = s;
        fileName = fileNam;
        mimeType = mimeTyp;
        filePath = filePat;
    }

    @Override
    public void onDownloadComplete() {
        fragment.scanSavedVideo(fileName, mimeType, filePath);
    }
}
