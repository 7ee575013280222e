/*
 * Maps a tapped share icon to a download of the selected video. Each branch first pauses the
 * fragment and downloads only if the storage permission check passes. The download gets the item's
 * url and title plus a tag naming where the file goes next.
 */
package app.share.watch;

import android.view.View;

import app.ui.adapters.LikeAdapter;
import com.elradex.status.R;
import com.elradex.status.ui.fragement.WatchVideos_F;
import app.model.VideoItem;

public class ShareOptionsListener implements LikeAdapter.LikeListener {
    public final WatchVideos_F fragment;

    public ShareOptionsListener(WatchVideos_F fragment){


        this.fragment = fragment;
    }


    public void onShareOptionSelected(int position, VideoItem videoItem, View v) {

        switch (v.getId()){


            // The twitter icon saves rather than shares, since its tag is "save".
            case R.id.icon_twitter: { // save

                fragment.onPause();

                // Pausing comes before the permission check, so playback stops even when
                // permission is refused and no download starts.
                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.title, "save");
            }
            break;


            case R.id.icon_facebook: {


                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.title, "ShareFB");
            }
            break;




            case R.id.icon_whatsapp: { // whatsapp


                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.title, "ShareWhatsapp");
            }
            break;


            case R.id.icon_instagram: { // instagram

                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.title, "ShareInsta");
            }
            break;

            // The message icon uses the "shareToAll" tag. A click on any other view id matches no
            // case and does nothing.
            case R.id.icon_message: { // other options
                fragment.onPause();

                if (WatchVideos_F.checkStoragePermission(fragment))
                    fragment.downloadVideo(videoItem.url,  videoItem.title, "shareToAll");
            }
            break;
        }
    }

}
