/*
 * Plays one video, whose title and URL come from the launching intent's "title" and "video"
 * extras, with an ExoPlayer bound to the player view. onCreate shows the banner for the configured
 * ad provider, registers a receiver for download-complete broadcasts, reads the extras and runs
 * setupViews. setupViews fills the titles, wires the dislike and favorite buttons and creates the
 * bandwidth meter and data source factory the player needs. Lifecycle callbacks create and release
 * the player (onStart/onStop above API 23, onResume/onPause at 23 and below), and playWhenReady
 * carries over across a release.
 */
package com.elradex.status.ui;

import app.ui.handlers.CenterGravityProvider;
import app.ui.handlers.DislikeClickListener;
import app.ui.handlers.FavoriteClickListener;
import app.ui.handlers.FullscreenDownloadReceiver;

import util.ThemeUtils;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.like.LikeButton;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

public class FullscreenActivity extends AppCompatActivity {

    /**
     * Created with this activity and registered in onCreate for
     * DownloadManager.ACTION_DOWNLOAD_COMPLETE broadcasts.
     */
    private FullscreenDownloadReceiver bReceiver = new FullscreenDownloadReceiver(this);



    /**
     * Null until initializePlayer runs and again after releasePlayer; onResume uses this null
     * check to decide whether to build a new player.
     */
    public SimpleExoPlayer player;
    public SimpleExoPlayerView playerView;
    /**
     * Shared by the data source factory and the adaptive track selector, so the bandwidth measured
     * while loading feeds the choice of track.
     */
    public BandwidthMeter bandwidthMeter;
    /**
     * True for the first playback; afterwards it holds the play/pause state saved by
     * releasePlayer.
     */
    public boolean playWhenReady;

    public DataSource.Factory dataSourceFactory;
    public TextView titleView;
    public TextView titleTextView;
    public String title;
    public String videoUrl;
    public LikeButton likeButton;
    public LikeButton dislikeButton;
    public LikeButton favoriteButton;
    public Boolean launchedFlag;

    public boolean started = false;

    /**
     * Static accessor for the title read from the "title" extra; null before onCreate has read it.
     */
    public static String getVideoTitle(FullscreenActivity activity) {
        return activity.title;
    }

    /**
     * Static accessor for the string from the "video" extra, the same one initializePlayer parses
     * into the media Uri.
     */
    public static String getVideoUrl(FullscreenActivity activity) {
        return activity.videoUrl;
    }


    @Override
    public void onBackPressed() {

        // With launchedFlag null, back goes to the dispatcher and plays the slide-out animation. Otherwise
        // MainActivity is started and this activity finishes, so back leads there.
        if (launchedFlag == null) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.slide_out_up, R.anim.translate_up);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_out_up, R.anim.translate_up);
            finish();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen);
        registerReceiver(bReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Same provider-driven banner setup as in DetailsVideoActivity: for "fb" or "admob" the
        // banner is shown when a network is available and its containers are hidden when not,
        // while other provider values leave them as they are.
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.isNetworkAvailable(FullscreenActivity.this)) {
                RelativeLayout banner_container = (RelativeLayout) findViewById(R.id.banner_container);
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.fb_ad_container);

                ImageView fb_close = (ImageView) findViewById(R.id.fb_ad_close);

                SplashLaunchActivity.showBanner(FullscreenActivity.this,banner_container, fb_close);

            } else {
                RelativeLayout banner_container = (RelativeLayout) findViewById(R.id.banner_container);
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.fb_ad_container);

                banner_container.setVisibility(View.GONE);
                fb_ad_container.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {
            if (ThemeUtils.isNetworkAvailable(FullscreenActivity.this)) {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                SplashLaunchActivity.showAdmobBanner(FullscreenActivity.this,fb_ad_container);

            } else {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                fb_ad_container.setVisibility(View.GONE);
            }
        }


        // Both extras must be present before setupViews and initializePlayer run, since the title
        // fills two text views and the URL becomes the media source.
        Bundle b = getIntent().getExtras();
        this.title = b.getString("title");
        this.videoUrl = b.getString("video");


        // Runs in onCreate, before onStart, because initializePlayer needs bandwidthMeter and
        // dataSourceFactory from it.
        setupViews();

    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 an activity can be visible but not resumed in multi-window mode, so there
        // the player is tied to onStart/onStop; at 23 and below it follows onResume/onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on API 28 onStart has already built the player, so player is non-null and
        // nothing happens here. On API 23 onStart skipped it, so the player is built now.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches onResume: on API 23 and below the player exists only while the activity is
        // resumed.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Above API 23 the player is kept while paused and released only once the activity stops
        // being visible.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    public void setupViews() {


        LinearLayout videoLayout = (LinearLayout) findViewById(R.id.video_layout);

        TextView fullScreenTitle = (TextView) findViewById(R.id.activity_title);
        ImageView fullScreenButton = (ImageView) findViewById(R.id.activity_full_screen);

        titleView = (TextView) findViewById(R.id.title_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);

        // The same title is written to both text views.
        titleView.setText(title);
        titleTextView.setText(title);
        likeButton = (LikeButton) findViewById(R.id.like_button);
        dislikeButton = (LikeButton) findViewById(R.id.dislike_button);
        favoriteButton = (LikeButton) findViewById(R.id.favorite_button);
        // The like button is hidden here; only dislike and favorite get click listeners below.
        likeButton.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Builds a ChipsLayoutManager; the result is not used.
        ChipsLayoutManager chipsLayout = ChipsLayoutManager.newBuilder(getApplicationContext())
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(new CenterGravityProvider(this))
                .setOrientation(1)
                .setRowStrategy(6)
                .build();


        playWhenReady = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        // The meter is cast to TransferListener so it observes each transfer made by sources from
        // this factory; Util.getUserAgent combines the given name with app and platform details.
        dataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);




        // Both listeners are given this activity, whose title, URL and button fields are public.
        dislikeButton.setOnClickListener(new DislikeClickListener(this));

        favoriteButton.setOnClickListener(new FavoriteClickListener(this));


    }


    /**
     * Looks up the view, builds a SimpleExoPlayer whose adaptive track selector uses
     * bandwidthMeter, applies the saved playWhenReady and prepares it from videoUrl through
     * dataSourceFactory. setupViews must have run first, and each call makes a new player, so it
     * is only called when none exists or the last was released.
     */
    public final void initializePlayer() {
        playerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
        playerView.requestFocus();
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);

            // The default extractors detect the container format from the stream; the null handler
            // and listener mean no media source events are reported.
            player.prepare(new ExtractorMediaSource(Uri.parse(videoUrl), dataSourceFactory, new DefaultExtractorsFactory(), null, null));

    }



    /**
     * Does nothing when player is already null, so a second call after a release has no effect.
     */
    public final void releasePlayer() {
        if (player != null) {
            // The value read here is what the next initializePlayer passes to setPlayWhenReady.
            playWhenReady = player.getPlayWhenReady();
            player.release();
            // Clearing the field lets onResume's null check see that a new player is needed.
            player = null;
        }
    }
}
