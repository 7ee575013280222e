/*
 * Tests FullscreenActivity, the player screen. It is reached in two ways: from a saved file row in
 * MainActivity's files tab, and directly with "title" and "video" extras. The tests check what the
 * player was prepared with and that stopping releases and clears it. They also check that dislike
 * either downloads into uvideostatus under external storage or reports the file already saved, and
 * that favorite shares the file once the download completes. The helpers prepared, lastDownload
 * and sharesReadable come from VideoActivityTest.
 */
package com.elradex.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.elradex.status.FBAdsActivityTest;
import com.elradex.status.Host;
import com.elradex.status.R;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import app.share.watch.LocalVideosFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    @Test
    public void aSavedTabRowPlaysTheFileAndItsButtonsDownloadAndShare() throws Exception {
        // The file is created before the app starts so that the files tab lists it; its row title
        // is the name without ".mp4".
        File saved = new File(Environment.getExternalStorageDirectory(), "uvideostatus");
        saved.mkdirs();
        new File(saved, "Love Rain.mp4").createNewFile();
        MainActivity main = MainActivityTest.fromTheStart();
        MainActivityTest.select(main, R.id.main_navigation_files);
        LocalVideosFragment tab = (LocalVideosFragment) main.currentFragment;
        Host.idleUntil(() -> tab.progressBar.getVisibility() == android.view.View.GONE);
        // The row is found by its title, so the test does not depend on the tab's ordering.
        int row = tab.videos.indexOf(tab.videos.stream().filter(v -> v.title.equals("Love Rain")).findFirst().get());
        tab.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<FullscreenActivity> controller = Robolectric.buildActivity(FullscreenActivity.class, open).setup();
        FullscreenActivity fullscreen = controller.get();
        // A local row plays the absolute path of the saved file.
        assertEquals(new File(saved, "Love Rain.mp4").getAbsolutePath(), VideoActivityTest.prepared(fullscreen.player));
        assertEquals("Love Rain", fullscreen.titleView.getText().toString());

        fullscreen.dislikeButton.performClick();
        // This video already exists in uvideostatus, so dislike shows a toast instead of starting
        // a download.
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast());

        // The reference is kept before stopping, because the activity's own field is null
        // afterwards.
        SimpleExoPlayer player = fullscreen.player;
        // The lifecycle is driven through pause and then stop, after which the player must be
        // released.
        controller.pause().stop();
        assertTrue(player.released);
        assertNull(fullscreen.player);
    }

    @Test
    public void dislikeDownloadsIntoUvideostatusAndFavoriteSharesWhenComplete() throws Exception {
        Host.start();
        FBAdsActivityTest.adsFrom("fb");
        // The screen is built straight from extras, so no saved copy exists and dislike will start
        // a download.
        FullscreenActivity fullscreen = Robolectric.buildActivity(FullscreenActivity.class, new Intent()
                .putExtra("title", "Sad Song").putExtra("video", "http://videos.example/videos/sad_song.mp4")).setup().get();
        assertEquals("http://videos.example/videos/sad_song.mp4", VideoActivityTest.prepared(fullscreen.player));
        fullscreen.dislikeButton.performClick();
        // The download destination is "uvideostatus/<title>.mp4" under external storage.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "uvideostatus/Sad Song.mp4")),
                VideoActivityTest.lastDownload(fullscreen).getDestination());
        // The completion broadcast is delivered on the main looper, so the looper is idled before
        // checking.
        fullscreen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Without a pending share, completion only shows a toast and starts no activity.
        assertNull(shadowOf(fullscreen).getNextStartedActivity());
        assertEquals("Sad Song Download Complete", ShadowToast.getTextOfLatestToast());

        // Favorite sets started, so the next completion broadcast leads to a share.
        fullscreen.favoriteButton.performClick();
        assertTrue(fullscreen.started);
        fullscreen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The chooser's inner intent must share the downloaded file with read access.
        VideoActivityTest.sharesReadable(shadowOf(fullscreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT),
                new File(Environment.getExternalStorageDirectory(), "uvideostatus/Sad Song.mp4"));
    }
}
