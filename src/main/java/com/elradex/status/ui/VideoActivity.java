/*
 * Plays one video from a URL passed in the starting intent with ExoPlayer and lets it be saved
 * through the system DownloadManager. onCreate sets up the banner ad, reads the "title" and
 * "video" extras, then initViews builds the views, bandwidth meter and data source factory.
 * startPlayer needs those and runs from onStart or onResume depending on API level, with
 * releasePlayer as its pair in onStop or onPause. Button clicks go to handler classes constructed
 * with this activity. enqueueDownload queues a file into a folder on external storage and returns
 * the DownloadManager id.
 */
package com.elradex.status.ui;

import app.ui.handlers.DownloadWithReceiverAltListener;
import app.ui.handlers.DownloadWithReceiverListener;
import app.ui.handlers.OpenFullscreenListener;
import app.ui.handlers.PlayVideoListener;
import app.ui.handlers.VideoDownloadReceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.like.LikeButton;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

import java.io.File;

import util.ThemeUtils;

public class VideoActivity extends AppCompatActivity {
    public SimpleExoPlayer player;
    public SimpleExoPlayerView playerView;
    /**
     * Whether playback starts once prepared; set true in initViews, then carried across player
     * restarts by releasePlayer.
     */
    public boolean playWhenReady;
    /** The bandwidth meter that the adaptive track selection reads. */
    public BandwidthMeter bandwidthMeter;
    public DataSource.Factory dataSourceFactory;
    public String title, videoUrl;
    public TextView titleView, subtitleText;
    public LikeButton likeButton, downloadButton, shareButton;
    public DownloadManager downloadManager;
    public ImageView fullscreenButton;
    public BroadcastReceiver downloadReceiver = new VideoDownloadReceiver(this);
    /**
     * Set true only after enqueueDownload has queued a request; nothing in this class resets it.
     */
    public boolean downloadStarted = false;

    public static String getTitleOf(VideoActivity activity) {
        return activity.title;
    }

    public static String getVideoUrlOf(VideoActivity activity) {
        return activity.videoUrl;
    }

    public static BroadcastReceiver getDownloadReceiverOf(VideoActivity activity) {
        return activity.downloadReceiver;
    }

    @Override
    public void onBackPressed() {
        // Back starts a fresh MainActivity with custom transition animations and finishes this one
        // instead of using the default handling.
        Intent i = new Intent(VideoActivity.this, MainActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.isNetworkAvailable(VideoActivity.this)){
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                RelativeLayout bannerHead = findViewById(R.id.bannerHead);
                ImageView cancelBanner = findViewById(R.id.cancelBanner);
                SplashLaunchActivity.showBanner(this, bannerView, cancelBanner);
            }else{
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                RelativeLayout bannerHead = findViewById(R.id.bannerHead);
                bannerView.setVisibility(View.GONE);
                bannerHead.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {
            if (ThemeUtils.isNetworkAvailable(VideoActivity.this)){
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                SplashLaunchActivity.showAdmobBanner(this, bannerView);
            }else{
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                bannerView.setVisibility(View.GONE);
            }
        }
        // The intent must carry extras: "video" holds the URL that startPlayer parses, and "title"
        // fills both title views.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        videoUrl = extras.getString("video");
        Log.e("video", String.valueOf(videoUrl));
        initViews();
    }

    public void initViews() {
        TextView titletxt = findViewById(R.id.title_txt);
        titleView = findViewById(R.id.details_details_movie_title_txt);
        subtitleText = findViewById(R.id.title22);
        titleView.setText(title);
        subtitleText.setText(title);
        likeButton = findViewById(R.id.like_button);
        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.shareButton);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        playWhenReady = true;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        this.bandwidthMeter = bandwidthMeter;
        // The same meter goes into the data source factory and, through the field, into
        // startPlayer's adaptive track selection, so bytes fetched for playback feed the estimate
        // that picks tracks.
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), bandwidthMeter);
        fullscreenButton = findViewById(R.id.exo_fullscreen_icon);
        // The fullscreen control is hidden here, although startPlayer attaches its click handler
        // on every start.
        fullscreenButton.setVisibility(View.GONE);
        likeButton.setOnClickListener(new PlayVideoListener(this));
        downloadButton.setOnClickListener(new DownloadWithReceiverListener(this));
        shareButton.setOnClickListener(new DownloadWithReceiverAltListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Util.SDK_INT of 23 or less means before Android 7.0, where a paused activity is not
        // visible, so the player is freed at pause; from API 24 multi-window can keep it visible
        // while paused, so release waits for onStop.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 and below a player is made on every resume; from 24 on, onStart has already
        // made one, so the null check skips a second. Example: on API 28, onStart calls
        // startPlayer, then onResume sees player set and does nothing.
        if ((Util.SDK_INT <= 23 || player == null)) {
            startPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            startPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Needs initViews to have run, since it uses bandwidthMeter, dataSourceFactory and
     * fullscreenButton; each call builds a new player and overwrites the field, so the lifecycle
     * methods keep it paired with releasePlayer.
     */
    public final void startPlayer() {
        playerView = findViewById(R.id.video_view);
        playerView.requestFocus();
        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        player = ExoPlayerFactory.newSimpleInstance(VideoActivity.this, new DefaultTrackSelector(trackSelectionFactory));
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Log.e("Video Url", videoUrl);
        // With null handler and listener no media source events reach this activity; the default
        // extractors detect the container format from the stream.
        MediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoUrl), dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
        fullscreenButton.setOnClickListener(new OpenFullscreenListener(this));
    }

    public final void releasePlayer() {
        if (player != null) {
            // Saves the play or pause state before release so the next startPlayer resumes in the
            // same state; nulling player lets onResume tell that a new one is needed.
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    /**
     * Static wrapper for enqueueDownload that returns the DownloadManager id of the queued
     * request.
     */
    public static long startDownload(VideoActivity activity, Uri uri, String filename) {
        return activity.enqueueDownload(uri, filename);
    }

    public final long enqueueDownload(Uri uri, String filename) {
        // The target folder sits at the root of external storage and is created along with any
        // missing parents if absent.
        File path = new File(Environment.getExternalStorageDirectory() + "/dialogFullScreenVideoStatus");
        if (!path.exists()) {
            path.mkdirs();
        }
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request requestVideo = new DownloadManager.Request(uri);
        // Wi-Fi and mobile data are allowed but not roaming; the notification shows during the
        // download and after completion. The file is saved as the given name plus ".mp4", so
        // "clip" becomes dialogFullScreenVideoStatus/clip.mp4.
        requestVideo.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(new File(path, filename + ".mp4")));

        // enqueue only queues the request and returns its id at once; downloadStarted is set after
        // it, so it stays false if enqueue throws.
        long videoDownloadId = downloadManager.enqueue(requestVideo);
        downloadStarted = true;
        return videoDownloadId;
    }
}
