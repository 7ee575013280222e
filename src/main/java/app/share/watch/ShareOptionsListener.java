package app.share.watch;

import android.view.View;

import app.ui.adapters.LikeAdapter;
import com.elradex.status.R;
import com.elradex.status.ui.fragement.WatchVideos_F;
import models.VideoItem;

public class ShareOptionsListener implements LikeAdapter.LikeListener {
    public final WatchVideos_F fragment;

    public ShareOptionsListener(WatchVideos_F s){


        fragment = s;
    }


    /**
     * Every option pauses the fragment before the permission check, so playback stops even when
     * permission is missing.
     */
    @Override public void onShareOptionSelected(int position, VideoItem videoItem, View v) {

        switch (v.getId()){


            case R.id.sheetShareSave: { // save

                fragment.onPause();

                // The third argument tells downloadVideo what to do with the file once it is
                // saved.
                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.fileName, "save");
            }
            break;


            case R.id.sheetShareFB: {


                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.fileName, "ShareFB");
            }
            break;




            case R.id.sheetShareWhatsapp: { // whatsapp


                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.fileName, "ShareWhatsapp");
            }
            break;


            case R.id.sheetShareInsta: { // instagram

                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.fileName, "ShareInsta");
            }
            break;

            // Any other view id matches no case and does nothing.
            case R.id.sheetShareOptions: { // other options
                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.fileName, "shareToAll");
            }
            break;
        }
    }

}
