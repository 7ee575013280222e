/*
 * Shows a vertically paged list of videos passed in the launching intent, plays one at a time with
 * ExoPlayer, and downloads a video into an "uvideostatus" folder on external storage. onCreate
 * reads the "arraylist" and "position" extras, builds the snapping RecyclerView and attaches
 * listener objects that get a reference to this activity. Those listeners reach back through the
 * public fields and methods. Two pieces of state are shared: the single player field, which
 * playVideo builds and the lifecycle methods pause or release, and the dialog, progressBar and
 * percentText fields, which showDownloadDialog creates before updateProgress can show anything.
 * Banner, interstitial and native ad slots are chosen by SplashLaunchActivity.adProvider and the
 * network state.
 */
package com.elradex.status.ui.fragement;

import app.share.watch.AdRequestFallbackTask;
import app.share.watch.AdRequestTask;
import app.share.watch.BackClickListener;
import listeners.DownloadCompletedListener;
import listeners.DownloadErrorListener;
import app.share.watch.InterstitialDismissListener;
import app.share.watch.MediaScanCompletedListener;
import app.share.watch.ShareOptionsListener;
import app.share.watch.ShareRequest;
import app.share.watch.VerticalScrollListener;
import app.share.watch.WatchVideosRefHolder;

import app.ui.adapters.LikeAdapter;

import app.model.VideoItem;

import downloader.DownloadCore;
import downloader.DownloadQueue;
import downloader.DownloadRequest;
import downloader.DownloadRunnable;
import downloader.DownloadStatus;
import downloader.DownloadTask;
import downloader.Downloader;
import downloader.DownloaderConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import util.ThemeUtils;

public class WatchVideos_F extends AppCompatActivity implements Player.EventListener, View.OnClickListener {
    /**
     * In this class it is read only by playVideo, where a negative value stops playCount from
     * wrapping back to 0.
     */
    public int state = 0;
    /**
     * Incremented once per successful playVideo call.
     */
    public int playCount = 0;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ProgressBar loadingBar;
    public Context context;
    public int currentPosition = -1;
    /**
     * The one player shared by playVideo, releasePlayer, onPause, onStop and onDestroy; it stays
     * null until the first playVideo call gets past player creation.
     */
    public SimpleExoPlayer player;
    /**
     * percentText, messageText, dialog and progressBar are all replaced by each showDownloadDialog
     * call, so they always refer to the most recent download dialog.
     */
    public TextView percentText;
    public TextView messageText;
    public Dialog dialog;
    public ProgressBar progressBar;
    /**
     * Comes straight from the intent extra; it is null when the extra is missing, and playVideo
     * then fails on its first line.
     */
    public ArrayList<VideoItem> videoList;
    public LikeAdapter adapter;

    @SuppressLint({"NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the video list fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.watch_videos);

        // Only the literals "fb" and "admob" are handled; any other provider value shows no banner
        // and leaves the banner views as the layout defines them.
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.isNetworkAvailable(WatchVideos_F.this)) {
                RelativeLayout dashAd = (RelativeLayout) findViewById(R.id.dashAd);
                RelativeLayout dAdCon = (RelativeLayout) findViewById(R.id.dAdCon);
                ImageView cancelAd = (ImageView) findViewById(R.id.cancelAd1);
                SplashLaunchActivity.showBanner(WatchVideos_F.this, dashAd, cancelAd);
            } else {
                // Without a network both banner containers are removed from layout, so they take
                // no space.
                RelativeLayout dashAd = (RelativeLayout) findViewById(R.id.dashAd);
                RelativeLayout dAdCon = (RelativeLayout) findViewById(R.id.dAdCon);
                dashAd.setVisibility(View.GONE);
                dAdCon.setVisibility(View.GONE);
            }
        } else if(SplashLaunchActivity.adProvider.equals("admob")){
            if (ThemeUtils.isNetworkAvailable(WatchVideos_F.this)) {
                RelativeLayout dashAd = (RelativeLayout) findViewById(R.id.dashAd);
                SplashLaunchActivity.showAdmobBanner(WatchVideos_F.this, dashAd);
            } else {
                RelativeLayout dashAd = (RelativeLayout) findViewById(R.id.dashAd);
                dashAd.setVisibility(View.GONE);
            }
        }

        context = this;
        loadingBar = findViewById(R.id.progressBar);
        Intent intent = getIntent();
        // Unchecked cast of the serialized extra; a list of another element type would only fail
        // later, when an item is read as VideoItem.
        videoList = (ArrayList<VideoItem>) intent.getSerializableExtra("arraylist");
        // Defaults to the first item when no position is given.
        int position = intent.getIntExtra("position", 0);
        String from = intent.getStringExtra("frag");
        recyclerView = findViewById(R.id.video_list);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // Makes each fling settle on exactly one item, so one video fills the page at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // The adapter and the list share the same videoList instance.
        adapter = new LikeAdapter(context, videoList, new ShareOptionsListener(this));
        // Stable ids may only be switched on before setAdapter registers its observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Scroll events are handed to a listener that holds this activity.
        recyclerView.addOnScrollListener(new VerticalScrollListener(this));
        // Jumps to the requested item without animating through the earlier ones.
        recyclerView.scrollToPosition(position);
        findViewById(R.id.bb_img).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the player's decoders and network resources; the player field keeps pointing at
        // the released instance.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing with setPlayWhenReady(false) keeps the prepared media and playback position;
            // onResume does not set it back to true.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses again here, because onStop can follow without the player having been touched
        // since onPause.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Of the Player.EventListener callbacks, only onPlayerStateChanged does any work; the rest are
     * kept empty to satisfy the interface.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Picks an interstitial route by adProvider and the useAdmobInterstitial flag. When the chosen
     * ad is loaded, it shows a loading dialog first and then hands a task built with this activity
     * to the ad object. When nothing is loaded, it calls StartAppAd.showAd instead, so every "fb"
     * or "admob" call leads to some ad attempt.
     */
    public final void showAd() {
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (SplashLaunchActivity.useAdmobInterstitial) {
                if (SplashLaunchActivity.adManager.isLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialogCompat(this);
                    SplashLaunchActivity.adManager.show(new AdRequestTask(this));
                } else {
                    StartAppAd.showAd(this);
                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(this);
                    // In this branch the loaded interstitial only gets a dismiss listener bound to
                    // this activity; no show call is made here.
                    SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialDismissListener(this));
                } else {
                    StartAppAd.showAd(this);
                }
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {

            if (SplashLaunchActivity.adManager.isLoaded()) {
                SplashLaunchActivity.showAdLoadingDialogCompat(this);
                SplashLaunchActivity.adManager.show(new AdRequestFallbackTask(this));
            } else {
                StartAppAd.showAd(this);
            }

        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The loading bar shows while buffering and hides once ready. Any other state leaves it as
        // it was.
        if (playbackState == Player.STATE_BUFFERING) {
            loadingBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Removing the listener before release stops onPlayerStateChanged from toggling loadingBar for
     * a player that is going away; the field itself is not cleared.
     */
    public void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
        }
    }

    /**
     * cancel also fires any cancel listener on the dialog before dismissing it; calling this
     * before any dialog exists does nothing.
     */
    public void dismissDialog() {
        if (dialog != null)
            dialog.cancel();
    }

    /**
     * Below API 23, install-time permissions apply, so this returns true. Otherwise it returns
     * true only when storage write is already granted. If not, it starts the system request with
     * code 1 and returns false, and the answer arrives later through onRequestPermissionsResult,
     * so a caller has to try again after the grant.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return false;
        }
        return true;
    }

    /**
     * The target file is <external storage>/uvideostatus/<share_id>.mp4; for share_id "abc" that
     * is .../uvideostatus/abc.mp4. An existing file skips the network and goes straight to the
     * media scan. Otherwise a download task is queued and this method returns at once, while
     * progress, completion and errors come back through the listener objects.
     */
    public void downloadVideo(String videoUrl, String share_id, String from) {

        String path = Environment.getExternalStorageDirectory() + "/uvideostatus/";
        String name = share_id;
        String mp4 = name + ".mp4";
        File file = new File(Uri.parse(path + mp4).getPath());
        if (file.exists()) {
            Toast.makeText(this, "AllReady Save Into Gallery", Toast.LENGTH_SHORT).show();
            scanSavedVideo(videoUrl, name, from);
        } else {
            // Passing false twice makes the dialog ignore outside taps and the back key, so it
            // stays up until code closes it.
            showDownloadDialog(this, false, false);
            Context context = getApplicationContext();
            DownloaderConfig.Builder configBuilder = new DownloaderConfig.Builder();
            // Read and connect timeouts are in milliseconds, so 30000 is thirty seconds each.
            configBuilder.readTimeout = 30000;
            configBuilder.connectTimeout = 30000;
            DownloaderConfig config = new DownloaderConfig(configBuilder);
            // Initialized with the application context, so the downloader singleton does not hold
            // on to this activity.
            Downloader.INSTANCE.initialize(context, config);
            DownloadQueue.getInstance();
            String directory = Environment.getExternalStorageDirectory() + "/uvideostatus/";
            String fileName = name + ".mp4";
            DownloadRequest downloadRequest = new DownloadRequest(videoUrl, directory, fileName);
            DownloadTask task = new DownloadTask(downloadRequest);
            // Each callback is built around this activity, which is how updateProgress,
            // dismissDialog and scanSavedVideo can be reached when the download reports back.
            task.onCompleteListener = new DownloadCompletedListener(this);
            task.onErrorListener = new DownloadErrorListener(this);
            task.onProgressListener = new WatchVideosRefHolder(this);
            // Carries the url, share_id and origin tag so the share step can run once the file is
            // saved.
            task.shareCallback = new ShareRequest(this, videoUrl, share_id, from);
            // The task id is the hash code of the hex MD5 of url, directory and file name
            String key = task.url + File.separator + task.dirPath + File.separator + task.fileName;
            byte[] digest;
            try {
                // Every Java platform must support MD5 and UTF-8, so these checked exceptions are
                // only rethrown unchecked.
                digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // MD5 yields 16 bytes, so the hex string is 32 characters long.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                // Masking with 0xff turns a signed byte into 0..255; byte -1 becomes 255, which is
                // "ff" instead of a sign-extended "ffffffff".
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    // Pads single-digit values so every byte takes two characters; 10 becomes
                    // "0a", not "a".
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // Equal url, directory and file name always give the same id, so a repeated request
            // for the same file replaces the earlier queue entry. Different keys can also share a
            // String hash code.
            task.downloadId = hex.toString().hashCode();
            DownloadQueue downloadQueue = DownloadQueue.getInstance();
            downloadQueue.tasks.put(task.downloadId, task);
            task.status = DownloadStatus.QUEUED;
            // The status and a sequence number taken from the queue's atomic counter are set
            // before submission, which fixes this task's order among queued downloads.
            task.sequenceNumber = downloadQueue.sequence.incrementAndGet();
            // The runnable goes to the core's downloadTasks executor; nothing here waits for it to
            // finish.
            DownloadCore.getInstance().executors.downloadTasks.submit(new DownloadRunnable(task));
        }
    }

    public void deleteVideo(String file) {
        String path = Environment.getExternalStorageDirectory() + "/uvideostatus/";
        String name = file + ".mp4";
        File delFile = new File(path + name);
        if (delFile.exists()) {
            delFile.delete();
        }
        if (file.equalsIgnoreCase("save")) {

        }
    }

    /**
     * Asks the media scanner to index the saved file so that it shows up in gallery apps. A null
     * MIME type lets the scanner infer the type from the ".mp4" extension, and the completion
     * listener receives the origin tag. videoUrl is not read.
     */
    public void scanSavedVideo(String videoUrl, String share_id, String from) {
        String name = share_id;
        String mp4 = name + ".mp4";
        MediaScannerConnection.scanFile(this,
                new String[]{Environment.getExternalStorageDirectory() + "/uvideostatus/" + mp4
                }, null,
                new MediaScanCompletedListener(this, from));
    }

    /**
     * Builds a new progress dialog on every call and stores it in dialog, together with its
     * progressBar, percentText and messageText views. The ad slot inside it depends on adProvider
     * and useAdmobRewarded. With no network, the ad views are hidden and the cancel image is shown
     * instead.
     */
    public void showDownloadDialog(Context context, boolean touchOutside, boolean showCancel) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);

        if (SplashLaunchActivity.adProvider.equals("fb")) {

            // For "fb" with useAdmobRewarded set, the dialog uses the same native ad slot as the
            // "admob" branch below.
            if (SplashLaunchActivity.useAdmobRewarded) {
                if (ThemeUtils.isNetworkAvailable(WatchVideos_F.this)) {
                    ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                    FrameLayout natAdConAm = (FrameLayout) dialog.findViewById(R.id.natAdConAm);
                    ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                    SplashLaunchActivity.showAdmobNativeAd(this, natAdConAm, cancelAdPlace);
                } else {
                    ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                    FrameLayout natAdConAm = (FrameLayout) dialog.findViewById(R.id.natAdConAm);
                    ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                    nativeAdPlace.setVisibility(View.GONE);
                    natAdConAm.setVisibility(View.GONE);
                    cancelAdPlace.setVisibility(View.VISIBLE);
                }
            } else {
                if (ThemeUtils.isNetworkAvailable(WatchVideos_F.this)) {
                    ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                    ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                    RelativeLayout nativeAd = (RelativeLayout) dialog.findViewById(R.id.nativeAd1);
                    RelativeLayout fbPrivacy = (RelativeLayout) dialog.findViewById(R.id.fbPrivacy1);
                    SplashLaunchActivity.showNativeAd(this, nativeAd, fbPrivacy, nativeAdPlace, cancelAdPlace);
                } else {
                    ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                    ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                    RelativeLayout nativeAd = (RelativeLayout) dialog.findViewById(R.id.nativeAd1);
                    RelativeLayout fbPrivacy = (RelativeLayout) dialog.findViewById(R.id.fbPrivacy1);
                    nativeAdPlace.setVisibility(View.GONE);
                    nativeAd.setVisibility(View.GONE);
                    fbPrivacy.setVisibility(View.GONE);
                    cancelAdPlace.setVisibility(View.VISIBLE);
                }
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {
            if (ThemeUtils.isNetworkAvailable(WatchVideos_F.this)) {
                ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                FrameLayout natAdConAm = (FrameLayout) dialog.findViewById(R.id.natAdConAm);
                ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                SplashLaunchActivity.showAdmobNativeAd(this, natAdConAm, cancelAdPlace);
            } else {
                ShimmerFrameLayout nativeAdPlace = (ShimmerFrameLayout) dialog.findViewById(R.id.natAdCon);
                FrameLayout natAdConAm = (FrameLayout) dialog.findViewById(R.id.natAdConAm);
                ImageView cancelAdPlace = (ImageView) dialog.findViewById(R.id.cancelAd);
                nativeAdPlace.setVisibility(View.GONE);
                natAdConAm.setVisibility(View.GONE);
                cancelAdPlace.setVisibility(View.VISIBLE);
            }
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is a fixed 900 pixels whatever the screen size; height wraps the content.
        dialog.getWindow().setLayout(900, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        percentText = (TextView) dialog.findViewById(R.id.percentTextView);
        messageText = (TextView) dialog.findViewById(R.id.messageTextView);
        // These flags are only ever switched off, so passing true keeps the Dialog defaults, where
        // outside taps and back do close it.
        if (!touchOutside)
            dialog.setCanceledOnTouchOutside(false);
        if (!showCancel)
            dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * progressBar stays null until the first showDownloadDialog, so earlier updates are dropped.
     * percentText is assigned alongside it in showDownloadDialog. For example, 42 is shown as "42%".
     */
    public void updateProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            percentText.setText(progress + "%");
        }

    }

    /**
     * Each call creates, prepares and starts a new player for item p, stores it in player and
     * binds it to the PlayerView of the row at p. onPause, onStop and releasePlayer therefore act
     * only on the player from the latest call.
     */
    public void playVideo(int p) {
        // Any NullPointerException in this block is swallowed and the method returns quietly. This
        // covers a missing "arraylist" extra, a null holder for position p, or a null title. The
        // player is kept as soon as it is built, so releasePlayer and onDestroy release it even then.
        try {
            VideoItem exoPlayerItem = videoList.get(p);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(null);
            SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            player = exoPlayer;
            // The user agent string is built from "uvideo" plus the app's package and version
            // details; the null argument means no transfer listener is attached.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "uvideo"), null);
            Uri uri = Uri.parse(exoPlayerItem.url);
            ExtractorMediaSource mediaSource;
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The null handler and listener mean this source reports no load events back to the
            // activity.
            mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
            exoPlayer.prepare(mediaSource);
            // Looping over a single source replays the same clip endlessly, so playback does not
            // reach the ended state.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            // Registering this activity is what drives the loading bar through
            // onPlayerStateChanged.
            exoPlayer.addListener(this);

            // findViewByPosition returns null when row p is not laid out yet, for example right
            // after a scroll; the following lookup then throws into the catch below.
            View holder = layoutManager.findViewByPosition(p);
            PlayerView playerView = holder.findViewById(R.id.player_view);
            LinearLayout pt = holder.findViewById(R.id.pt);
            pt.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.VISIBLE);
            FrameLayout adPlace = holder.findViewById(R.id.natAdConAm);
            // Hides the row's native ad frame while the video is showing.
            adPlace.setVisibility(View.GONE);
            playerView.setPlayer(exoPlayer);
            playerView.setResizeMode(0);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            TextView title = holder.findViewById(R.id.title);
            title.setText("");
            title.setText(exoPlayerItem.title.trim());
            // Playback begins once enough media is buffered, and the loading bar hides at that
            // point.
            exoPlayer.setPlayWhenReady(true);
            // playCount cycles 1, 2, 3, 0 and repeats every four plays, but the reset only happens
            // while state is non-negative.
            playCount++;
            if (this.state >= 0) {
                if (playCount > 3) {
                    playCount = 0;
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
