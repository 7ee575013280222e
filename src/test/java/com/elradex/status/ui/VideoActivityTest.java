/*
 * Robolectric test of VideoActivity. It plays the URL passed in the "video" extra, and each of
 * three buttons queues a DownloadManager request into "dialogFullScreenVideoStatus" under external
 * storage, named by the "title" extra. Once a completion broadcast arrives after those clicks, the
 * activity shares the file through a chooser with a readable content URI. It also opens
 * FullscreenActivity on the same URL, goes back to MainActivity, and releases its player when it
 * stops. The helpers read the player's source URI, the newest queued download, and the rows a
 * share's stream returns.
 */
package com.elradex.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import com.elradex.status.FBAdsActivityTest;
import com.elradex.status.Host;
import com.elradex.status.R;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /**
     * Assumes the player was prepared with an ExtractorMediaSource; any other source type makes
     * the cast throw ClassCastException.
     */
    static String prepared(com.google.android.exoplayer2.SimpleExoPlayer player) {
        return ((ExtractorMediaSource) player.mediaSource).uri.toString();
    }

    /**
     * The request count minus one picks the request queued last, so after each click this is the
     * request that click made.
     */
    static ShadowDownloadManager.ShadowRequest lastDownload(Context context) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
    }

    /** The shared stream is a content link that the receiving app may read, and it names the file. */
    static void sharesReadable(Intent share, File file) throws Exception {
        // Writes the five bytes of "video" so the SIZE column can be checked against 5; the query
        // must find one row whose DISPLAY_NAME is the file's name.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "video".getBytes());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor found = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(found.moveToFirst());
            assertEquals(file.getName(), found.getString(found.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, found.getLong(found.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void playsTheVideoDownloadsItAndSharesItWhenComplete() throws Exception {
        Host.start();
        FBAdsActivityTest.adsFrom("fb");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, new Intent()
                .putExtra("title", "Sad Song").putExtra("video", "http://videos.example/videos/sad_song.mp4")).setup();
        VideoActivity video = controller.get();
        assertEquals("http://videos.example/videos/sad_song.mp4", prepared(video.player));
        assertTrue(video.player.getPlayWhenReady());

        // A completion that arrives before any button click only shows the "Sad Song Download
        // Complete" toast and starts no activity.
        video.downloadReceiver.onReceive(video, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertEquals(null, shadowOf(video).getNextStartedActivity());
        assertEquals("Sad Song Download Complete", ShadowToast.getTextOfLatestToast());

        // Like, download and share each queue the same request: the same source URI, saved as
        // "<title>.mp4" in the same folder.
        for (int button : new int[] {R.id.like_button, R.id.download, R.id.shareButton}) {
            video.findViewById(button).performClick();
            assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    "dialogFullScreenVideoStatus/Sad Song.mp4")), lastDownload(video).getDestination());
            assertEquals(Uri.parse("http://videos.example/videos/sad_song.mp4"), lastDownload(video).getUri());
        }
        // After the three clicks, the same broadcast sent through the system reaches the
        // registered receiver once the looper idles, and this time it starts a chooser that wraps
        // the share intent.
        video.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        sharesReadable(chooser.getParcelableExtra(Intent.EXTRA_INTENT),
                new File(Environment.getExternalStorageDirectory(), "dialogFullScreenVideoStatus/Sad Song.mp4"));

        video.findViewById(R.id.exo_fullscreen_icon).performClick();
        FullscreenActivity fullscreen = Host.follow(video, FullscreenActivity.class);
        assertEquals("http://videos.example/videos/sad_song.mp4", prepared(fullscreen.player));

        video.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertTrue(video.isFinishing());
        // The player is kept before pause and stop so that its release is checked on this same
        // instance.
        com.google.android.exoplayer2.SimpleExoPlayer player = video.player;
        controller.pause().stop();
        assertTrue(player.released);
    }
}
