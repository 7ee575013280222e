/*
 * Robolectric tests of WatchVideos_F, a vertically paged player that takes a list of VideoItems
 * and a start position from its intent. The tests cover the tap that opens it from the all-videos
 * tab, swapping players when a page is scrolled, and saving a video into "uvideostatus" behind a
 * progress dialog. They also cover handing the media scan result to MediaScanCompletedListener,
 * which shows a toast or sends a share intent depending on its tag. @Before prepares Host and the
 * ad source and grants storage permission; the last test denies it again. Helpers build items
 * whose URLs point at the test host, launch the activity, and tap an icon on the page that is
 * current.
 */
package com.elradex.status.ui.fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.elradex.status.FBAdsActivityTest;
import com.elradex.status.Host;
import com.elradex.status.R;
import com.elradex.status.ui.MainActivity;
import com.elradex.status.ui.MainActivityTest;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import app.model.VideoItem;
import app.share.watch.AllVideosFragment;
import app.share.watch.MediaScanCompletedListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchVideos_FTest {
    /**
     * The same folder that MainActivity's saved tab scans.
     */
    final File saved = new File(Environment.getExternalStorageDirectory(), "uvideostatus");

    @Before
    public void grantStorage() {
        Host.start();
        FBAdsActivityTest.adsFrom("fb");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static VideoItem video(String title, String file) {
        VideoItem video = new VideoItem();
        video.title = title;
        video.url = "http://videos.example/videos/" + file;
        return video;
    }

    /**
     * The list goes in as an ArrayList under "arraylist", so the items are copied into one first.
     * The player is created after setup returns, so open waits until it exists.
     */
    static WatchVideos_F open(int position, VideoItem... videos) {
        Intent intent = new Intent().putExtra("arraylist", new ArrayList<>(java.util.List.of(videos)))
                .putExtra("position", position).putExtra("frag", "user");
        WatchVideos_F watch = Robolectric.buildActivity(WatchVideos_F.class, intent).setup().get();
        Host.idleUntil(() -> watch.player != null);
        return watch;
    }

    static String playing(WatchVideos_F watch) {
        return ((ExtractorMediaSource) watch.player.mediaSource).uri.toString();
    }

    /**
     * Looks up the view of the current page through the layout manager; that page must be laid
     * out, or the lookup returns null.
     */
    void tap(WatchVideos_F watch, int icon) {
        watch.layoutManager.findViewByPosition(watch.currentPosition).findViewById(icon).performClick();
    }

    @Test
    public void aVideoTapInTheAllVideosTabPlaysItWithItsTitle() {
        MainActivity main = MainActivityTest.fromTheStart();
        AllVideosFragment tab = (AllVideosFragment) main.currentFragment;
        Host.idleUntil(() -> tab.videos.size() == 7);
        // Tapping row 1 opens the player at position 1, which plays the second service video and
        // shows its title on page 1.
        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_container).performClick();
        WatchVideos_F watch = Host.follow(main, WatchVideos_F.class);
        Host.idleUntil(() -> watch.player != null);
        assertEquals(1, watch.currentPosition);
        assertEquals("http://videos.example/videos/love_letter.mp4", playing(watch));
        assertTrue(watch.player.getPlayWhenReady());
        TextView title = watch.layoutManager.findViewByPosition(1).findViewById(R.id.title);
        assertEquals("Love Letter", title.getText().toString());
    }

    @Test
    public void scrollingAPageReleasesThePlayerAndPlaysTheNext() {
        WatchVideos_F watch = open(0, video("One", "love_rain.mp4"), video("Two", "sad_song.mp4"));
        SimpleExoPlayer first = watch.player;
        // Scrolling by one full list height moves exactly one page, from 0 to 1. The first player
        // is released and a new one plays the second URL.
        watch.recyclerView.scrollBy(0, watch.recyclerView.getHeight());
        assertEquals(1, watch.currentPosition);
        assertTrue(first.released);
        assertEquals("http://videos.example/videos/sad_song.mp4", playing(watch));
        // Pausing the activity stops playback of the current player.
        watch.onPause();
        assertFalse(watch.player.getPlayWhenReady());
    }

    @Test
    public void saveDownloadsWithProgressThenScansAndTells() throws Exception {
        // The file is deleted first so that the download runs; an existing file takes the path
        // shown in the next test.
        new File(saved, "Sad Song.mp4").delete();
        WatchVideos_F watch = open(0, video("Sad Song", "sad_song.mp4"));
        // The Twitter icon starts a save: the dialog shows at once and closes when the transfer
        // ends at 100 and "100%". The file's body is what the test host serves for sad_song.
        tap(watch, R.id.icon_twitter);
        assertTrue(watch.dialog.isShowing());
        Host.idleUntil(() -> !watch.dialog.isShowing());
        assertEquals(100, watch.progressBar.getProgress());
        assertEquals("100%", watch.percentText.getText().toString());
        File file = new File(saved, "Sad Song.mp4");
        assertEquals("placeholder video: sad_song\n", new String(Files.readAllBytes(file.toPath())));
        // The saved path is handed to the media scanner. The test then gives the scan result
        // itself with the "save" tag, which ends in the "Saved Into Gallery" toast.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        new MediaScanCompletedListener(watch, "save").onScanCompleted(file.getPath(), Uri.parse("content://media/1"));
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Saved Into Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareIconEndsInThatAppsShareIntentAndAnExistingFileIsNotFetchedAgain() throws Exception {
        saved.mkdirs();
        // The file name comes from the title, "Mine.mp4", not from the URL's heart_beat.mp4.
        // Because that file exists, no dialog is made and its "kept" content is not replaced.
        File file = new File(saved, "Mine.mp4");
        Files.write(file.toPath(), "kept".getBytes());
        WatchVideos_F watch = open(0, video("Mine", "heart_beat.mp4"));
        tap(watch, R.id.icon_whatsapp);
        assertNull(watch.dialog);
        assertEquals("AllReady Save Into Gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("kept", new String(Files.readAllBytes(file.toPath())));
        Uri uri = Uri.parse("content://media/2");
        // The "ShareWhatsapp" tag sends an ACTION_SEND to the com.whatsapp package with the scan
        // URI as its stream; "shareToAll" opens a chooser instead.
        new MediaScanCompletedListener(watch, "ShareWhatsapp").onScanCompleted(file.getPath(), uri);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent share = shadowOf(watch).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        new MediaScanCompletedListener(watch, "shareToAll").onScanCompleted(file.getPath(), uri);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(watch).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndTellsTheUser() {
        // missing.mp4 cannot be fetched, so the dialog closes, the failure toast shows, and no
        // partial "Gone.mp4" is left in the folder.
        WatchVideos_F watch = open(0, video("Gone", "missing.mp4"));
        tap(watch, R.id.icon_facebook);
        Host.idleUntil(() -> !watch.dialog.isShowing());
        assertEquals("Download failed, try again", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(saved, "Gone.mp4").exists());
    }

    @Test
    public void withoutStoragePermissionNothingDownloads() {
        // Without storage permission a tap makes no dialog and writes no file; it only asks for
        // the permission with request code 1.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WatchVideos_F watch = open(0, video("Denied", "love_rain.mp4"));
        tap(watch, R.id.icon_instagram);
        assertNull(watch.dialog);
        assertEquals(1, shadowOf(watch).getLastRequestedPermission().requestCode);
        assertFalse(new File(saved, "Denied.mp4").exists());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
