/*
 * Shows the videos of one category, chosen by the caller's "categoryname" extra, in a
 * single-column list that is fetched with a Volley GET request and re-fetched on a swipe. onCreate
 * sets up the banner for the configured ad provider, maps the category name to a request URL,
 * starts the first load and then builds the list. When an ad provider is set, the DownloadAdapter
 * is wrapped in a native-ad adapter. The list, adapter and view fields are public and paired with
 * static accessors, and the handler objects are each given this activity. openWatchScreen hands
 * the whole list and a position to WatchVideos_F.
 */
package com.elradex.status.ui;

import app.ui.handlers.CloseActivityListener;
import app.ui.handlers.DetailsVideoHolder;
import app.ui.handlers.VideosErrorListener;
import app.ui.handlers.VideosLoadListener;
import app.ui.handlers.VideosLoadWithLogListener;
import app.ui.handlers.VideosRefreshErrorListener;
import app.ui.handlers.VideosRefreshListener;

import app.ui.adapters.DownloadAdapter;

import app.model.VideoItem;

import util.ThemeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elradex.status.App;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.fragement.WatchVideos_F;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.ArrayList;

import com.android.volley.toolbox.StringRequest;

import nativeadapter.AdmobNativeAdAdapter;
import nativeadapter.FacebookNativeAdAdapter;

public class DetailsVideoActivity extends AppCompatActivity {

    /**
     * Request address for the chosen category, set once in onCreate and reused unchanged by both
     * loadVideos and refreshVideos.
     */
    public String url;

    public RecyclerView recyclerView;
    /**
     * The list handed to the DownloadAdapter built in onCreate; refreshVideos empties it before
     * re-fetching, and openWatchScreen sends it whole to the next screen.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public DownloadAdapter adapter;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;

    Boolean backpressShow = false ;

    /**
     * Static entry that forwards to openWatchScreen on the given activity, so code holding only a
     * reference to the activity can open the watch screen.
     */
    public static void startWatchScreen(DetailsVideoActivity activity, int position) {
        activity.openWatchScreen(position);
    }

    /**
     * Static accessor for the swipe container; it returns null if called before onCreate has
     * looked the view up.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(DetailsVideoActivity activity) {
        return activity.swipeRefreshLayout;
    }

    /**
     * Passes the current list under "arraylist" and the index under "position", so position must
     * be a valid index into videos as it stands now. The list goes through the Serializable
     * overload of putExtra, so its items must be serializable for the intent to be delivered.
     */
    public final void openWatchScreen(int position) {
        Intent intent = new Intent(this, WatchVideos_F.class);
        intent.putExtra("arraylist", videos);
        intent.putExtra("position", position);
        // The "frag" extra is fixed to "user" for every launch from this screen.
        intent.putExtra("frag","user");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_r_details_home_screen);


        // Banner handling depends on the ad provider string. With "fb" and a network, the banner
        // goes into banner_container with fb_ad_close as its close control; without a network,
        // both ad containers are hidden. A value other than "fb" or "admob" leaves the layout
        // untouched.
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.isNetworkAvailable(DetailsVideoActivity.this)) {
               RelativeLayout banner_container = (RelativeLayout) findViewById(R.id.banner_container);
               RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.fb_ad_container);

                ImageView fb_close = (ImageView) findViewById(R.id.fb_ad_close);

                SplashLaunchActivity.showBanner(DetailsVideoActivity.this,banner_container, fb_close);

            } else {
                RelativeLayout banner_container = (RelativeLayout) findViewById(R.id.banner_container);
               RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.fb_ad_container);

                banner_container.setVisibility(View.GONE);
                fb_ad_container.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {
            // For "admob" only banner_container is used: it is filled when online and hidden
            // otherwise.
            if (ThemeUtils.isNetworkAvailable(DetailsVideoActivity.this)) {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                SplashLaunchActivity.showAdmobBanner(DetailsVideoActivity.this,fb_ad_container);

            } else {
                RelativeLayout fb_ad_container = (RelativeLayout) findViewById(R.id.banner_container);

                fb_ad_container.setVisibility(View.GONE);
            }
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ProgressBar loadAppsBar = findViewById(R.id.progress_load_apps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so getSupportActionBar returns it; the up indicator
        // is replaced with a clear icon and the navigation click goes to CloseActivityListener.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.m_r_ic_clear_black_24dp);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CloseActivityListener(this));
        // The category name is both the displayed title and the key for choosing the request URL
        // below.
        String category = getIntent().getStringExtra("categoryname");

        TextView textView=findViewById(R.id.title);
        textView.setText(category);

        // Each known category name selects a fixed query: "All Video" asks for all videos, and
        // every other listed name picks a cat_id. Names must match exactly, case included, because
        // equals is used.
        if(category.equals("All Video")){
            url = "http://videos.example//api.php?all_videos";
        }
        else if(category.equals("Panjabi")){
            url = "http://videos.example//api.php?cat_id=68";
        }
        else if(category.equals("Gujarati")){
            url = "http://videos.example//api.php?cat_id=7";
        }
        else if(category.equals("Love")){
            url = "http://videos.example//api.php?cat_id=48";
        }
        else if(category.equals("Marathi")){
            url = "http://videos.example//api.php?cat_id=79";
        }
        else if(category.equals("English")){
            url = "http://videos.example//api.php?cat_id=23";
        }
        else if(category.equals("Tamil")){
            url = "http://videos.example//api.php?cat_id=37";
        }
        else if(category.equals("Kannada")){
            url = "http://videos.example//api.php?cat_id=78";
        }
        else if(category.equals("Attitude")){
            url = "http://videos.example//api.php?cat_id=64";
        }
        else if(category.equals("Romantic")){
            url = "http://videos.example//api.php?cat_id=66";
        }
        else if(category.equals("Sad")){
            url = "http://videos.example//api.php?cat_id=70";
        }
        else if(category.equals("Dialog")){
            url = "http://videos.example//api.php?cat_id=72";
        }
        else if(category.equals("Malayalam")){
            url = "http://videos.example//api.php?cat_id=39";
        }
        else if(category.equals("Telugu")){
            url = "http://videos.example//api.php?cat_id=50";
        }
        else if(category.equals("Rakshabandhan")){
            url = "http://videos.example//api.php?cat_id=58";
        }
        else if(category.equals("Rajasthani")){
            url = "http://videos.example//api.php?cat_id=21";
        }
        else if(category.equals("Navratri")){
            url = "http://videos.example//api.php?cat_id=61";
        }
        else if(category.equals("Mahadev")){
            url = "http://videos.example//api.php?cat_id=54";
        }
        else if(category.equals("Haryanvi")){
            url = "http://videos.example//api.php?cat_id=41";
        }
        else if(category.equals("Bollywood")){
            url = "http://videos.example//api.php?cat_id=43";
        }
        else if(category.equals("Birthday")){
            url = "http://videos.example//api.php?cat_id=16";
        }
        else if(category.equals("Bhojpuri")){
            url = "http://videos.example//api.php?cat_id=8";
        }
        else if(category.equals("Bengali")){
            url = "http://videos.example//api.php?cat_id=9";
        }
        else if(category.equals("15 August")){
            url = "http://videos.example//api.php?cat_id=56";
        }


        // Started before the list views are built; it needs only progressBar and url, both
        // assigned above, and the response arrives later through VideosLoadListener.
        loadVideos();
        recyclerView = (RecyclerView) findViewById(R.id.list_videos);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeRefreshLayout.setProgressViewOffset(false, 0, 200);
        // A span count of 1 makes the vertical grid behave as a single-column list.
        layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        adapter = new DownloadAdapter(this, videos, new DetailsVideoHolder(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not trigger a re-measure of the view itself.
        recyclerView.setHasFixedSize(true);

        // Under "fb", the useAdmobRewarded flag chooses the AdmobNativeAdAdapter or the
        // FacebookNativeAdAdapter. Under "admob" it is always the Admob wrapper, and with no known
        // provider the DownloadAdapter is set directly. The adapter field keeps the inner
        // DownloadAdapter in every case.
        if(SplashLaunchActivity.adProvider.equals("fb")){
                if (SplashLaunchActivity.useAdmobRewarded){

                    AdmobNativeAdAdapter.Builder adViewBuilder = AdmobNativeAdAdapter.Builder.with(SplashLaunchActivity.admobRewardedId, adapter,"medium");
                    // show a native ad after every 4 items
                    adViewBuilder.param.adItemInterval = 4;
                    AdmobNativeAdAdapter admobNativeAdViewAdapter = adViewBuilder.build();
                    recyclerView.setAdapter(admobNativeAdViewAdapter);
                }else{
                    // The Facebook wrapper takes its value of 5 as a builder argument rather than
                    // through a param field.
                    FacebookNativeAdAdapter fbNativeAdViewAdapter = FacebookNativeAdAdapter.Builder.with(SplashLaunchActivity.fbRewardedId, adapter,5).build();
                    recyclerView.setAdapter(fbNativeAdViewAdapter);
                }

        }else if(SplashLaunchActivity.adProvider.equals("admob")){
            // Same Admob wrapper and interval of 4 as in the "fb" branch with useAdmobRewarded
            // set.
            AdmobNativeAdAdapter.Builder adViewBuilder = AdmobNativeAdAdapter.Builder.with(SplashLaunchActivity.admobRewardedId, adapter,"medium");
            adViewBuilder.param.adItemInterval = 4;
            AdmobNativeAdAdapter admobNativeAdViewAdapter = adViewBuilder.build();
            recyclerView.setAdapter(admobNativeAdViewAdapter);

        }else{
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Installed last, after swipeRefreshLayout has been looked up, since the listener is
        // attached to that view.
        setRefreshListener();
    }

    /**
     * Shows the progress bar and queues a GET to url on the application-wide request queue;
     * VideosLoadListener handles the body and VideosErrorListener handles a failure.
     */
    public void loadVideos(){
        progressBar.setVisibility(View.VISIBLE);
        Request strRequest = new StringRequest(Request.Method.GET,
                url,
                new VideosLoadListener(this),
                new VideosErrorListener(this));
        int socketTimeout = 0;
        // A retry count of 0 means the request is tried once, so a failure goes straight to the
        // error listener; the backoff multiplier 1.0 has no effect without retries.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        strRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(strRequest);
    }

    /**
     * Unlike loadVideos, it empties the list first and tells the adapter, so the old items
     * disappear while the swipe spinner shows. It then sends the same request with
     * VideosLoadWithLogListener and VideosRefreshErrorListener as handlers.
     */
    public void refreshVideos() {
        videos.clear();
        adapter.notifyDataSetChanged();
        // setRefreshing(true) keeps the spinner visible even when the refresh is started by code
        // rather than by a swipe.
        swipeRefreshLayout.setRefreshing(true);
        Request strRequest = new StringRequest(Request.Method.GET,
                url,
                new VideosLoadWithLogListener(this),
                new VideosRefreshErrorListener(this));
        int socketTimeout = 0;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        strRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(strRequest);
    }

    /**
     * Called at the end of onCreate; from then on a swipe goes to VideosRefreshListener, which
     * receives this activity.
     */
    public void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new VideosRefreshListener(this));
    }

    /**
     * Returns the inner DownloadAdapter, not the ad wrapper that may be set on the RecyclerView.
     */
    public static DownloadAdapter getAdapter(DetailsVideoActivity activity) {
        return activity.adapter;
    }

    // Returns the value it is given; nothing is stored.
    public static boolean passFlag(DetailsVideoActivity activity, boolean flag) {
        return flag;
    }

    // Returns the value it is given; nothing is stored.
    public static int passCount(DetailsVideoActivity activity, int count) {
        return count;
    }

}
