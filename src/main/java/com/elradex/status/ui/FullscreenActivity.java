package com.elradex.status.ui;

import app.ui.handlers.CenterGravityProvider;
import app.ui.handlers.DislikeClickListener;
import app.ui.handlers.FavoriteClickListener;
import app.ui.handlers.FullscreenDownloadReceiver;

import app.util.ThemeUtils;

import a.c_2;

import ac.d_2;
import ac.g_2;
import ac.l_2;
import ac.n_2;
import ac.w_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bc.y_2;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.like.LikeButton;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

import f.o_2;

import ra.b_2;
import ra.k_2;

import sa.K_2;
import sa.e_2;

import vb.F_2;

/**
 * Plays the video from the "video" extra and shows the "title" extra above it.
 */
public class FullscreenActivity extends o_2 {

    private FullscreenDownloadReceiver bReceiver = new FullscreenDownloadReceiver(this);



    public F_2 player;
    public SimpleExoPlayerView playerView;
    public d_2 trackSelector;
    public boolean playWhenReady;

    public g_2.a_2 dataSourceFactory;
    public TextView titleView;
    public TextView titleTextView;
    public String title;
    public String videoUrl;
    public LikeButton likeButton;
    public LikeButton dislikeButton;
    public LikeButton favoriteButton;
    public Boolean launchedFlag;

    public boolean started = false;

    public static String getVideoTitle(FullscreenActivity activity) {
        return activity.title;
    }

    public static String getVideoUrl(FullscreenActivity activity) {
        return activity.videoUrl;
    }


    @Override
    public void onBackPressed() {

        // With launchedFlag null, back calls e.a() and plays the slide-out animation. Otherwise
        // MainActivity is started and this activity finishes, so back leads there.
        if (launchedFlag == null) {
            e.a();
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

        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.canShowAds(FullscreenActivity.this)) {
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
            if (ThemeUtils.canShowAds(FullscreenActivity.this)) {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                SplashLaunchActivity.showAdmobBanner(FullscreenActivity.this,fb_ad_container);

            } else {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                fb_ad_container.setVisibility(View.GONE);
            }
        }


        // Extras must be present. videoUrl must also be set, because initializePlayer parses it
        // with Uri.parse.
        Bundle b = getIntent().getExtras();
        this.title = b.getString("title");
        this.videoUrl = b.getString("video");


        // Runs in onCreate, before onStart, because initializePlayer needs trackSelector and
        // dataSourceFactory from it.
        setupViews();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Above 23 the player lives from onStart to onStop. At 23 or below it lives from onResume
        // to onPause. The four thresholds must change together, or a player is built twice or
        // never released.
        if (y_2.a_5 > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above 23 this creates a player only if none exists. After onStart has built one,
        // resuming does not build a second.
        if (y_2.a_5 <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (y_2.a_5 <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (y_2.a_5 > 23) {
            releasePlayer();
        }
    }

    public void setupViews() {


        LinearLayout videoLayout = (LinearLayout) findViewById(R.id.video_layout);

        TextView fullScreenTitle = (TextView) findViewById(R.id.activity_title);
        ImageView fullScreenButton = (ImageView) findViewById(R.id.activity_full_screen);

        titleView = (TextView) findViewById(R.id.title_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);

        titleView.setText(title);
        titleTextView.setText(title);
        likeButton = (LikeButton) findViewById(R.id.like_button);
        dislikeButton = (LikeButton) findViewById(R.id.dislike_button);
        favoriteButton = (LikeButton) findViewById(R.id.favorite_button);
        likeButton.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.k(1);

        // Builds a ChipsLayoutManager step by step; the result is not used.
        ChipsLayoutManager.a_2 chipsLayoutManagerBuild = ChipsLayoutManager.a(getApplicationContext());
        chipsLayoutManagerBuild.a_5 = Gravity.TOP;
        chipsLayoutManagerBuild.this$0.b(true);
        chipsLayoutManagerBuild.a(new CenterGravityProvider(this));
        chipsLayoutManagerBuild.a(1);
        ChipsLayoutManager.a(chipsLayoutManagerBuild.this$0, 6);
        ChipsLayoutManager.a_2 builder = (ChipsLayoutManager.b_2) chipsLayoutManagerBuild;
        // An existing value is kept. Otherwise a non-null gravity, TOP here, selects k_2, and a
        // missing one selects b_2.
        if (ChipsLayoutManager.b(builder.this$0) == null) {
            Integer gravity = builder.a_5;
            if (gravity != null) {
                ChipsLayoutManager.a(builder.this$0, new k_2(gravity.intValue()));
            } else {
                ChipsLayoutManager.a(builder.this$0, new b_2());
            }
        }

        ChipsLayoutManager manager = builder.this$0;
        ChipsLayoutManager.a(manager, ChipsLayoutManager.c(manager) == 1 ? new K_2(builder.this$0) : new e_2(builder.this$0));
        manager = builder.this$0;
        ChipsLayoutManager.a(manager, ChipsLayoutManager.d(manager).f());
        manager = builder.this$0;
        ChipsLayoutManager.a(manager, ChipsLayoutManager.d(manager).a());
        manager = builder.this$0;
        ChipsLayoutManager.a(manager, ChipsLayoutManager.d(manager).c());
        manager = builder.this$0;
        ChipsLayoutManager.a(manager, ((pa.a_2) ChipsLayoutManager.f(manager)).b());
        manager = builder.this$0;
        ChipsLayoutManager.a(manager,
                new oa.d_2(ChipsLayoutManager.e(manager), ChipsLayoutManager.a(builder.this$0),
                ChipsLayoutManager.d(builder.this$0)));
        ChipsLayoutManager chipsLayout = builder.this$0;


        // Starting value only. Later values come from releasePlayer, so playback resumes in the
        // state it was left in.
        playWhenReady = true;
        trackSelector = new l_2();
        dataSourceFactory = new n_2(
                this, y_2.a(this, "mediaPlayerSample"), (w_2) trackSelector);




        dislikeButton.setOnClickListener(new DislikeClickListener(this));

        favoriteButton.setOnClickListener(new FavoriteClickListener(this));


    }


    /**
     * Builds a new player on every call, so each call must be matched by releasePlayer before the
     * next.
     */
    public final void initializePlayer() {
        playerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
        playerView.requestFocus();
        player = c_2.a(this, new Zb.d_2(new Zb.a_2.a_3(trackSelector)));
        playerView.setPlayer(player);
        // The play flag is applied before the media source is handed to the player.
        player.b.b(playWhenReady);

            player.a(new Ob.h_2(Uri.parse(videoUrl), dataSourceFactory, new Ab.c_2(), null, null));

    }



    /**
     * No-op when no player exists, so repeated calls are harmless. Nulling the field lets
     * onResume's null check build a fresh one.
     */
    public final void releasePlayer() {
        if (player != null) {
            // The value read here is what the next initializePlayer passes to player.b.b.
            playWhenReady = player.b.n();
            player.a();
            player = null;
        }
    }
}
