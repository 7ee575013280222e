/*
 * Shows a one-column list of videos fetched as JSON with Volley, optionally inside a native-ad
 * adapter. onCreateView sends the first request, whose listeners fill the shared videos list,
 * advance pageNumber and hide the progress bar. Refresh and retry reset pageNumber and hasMore and
 * call loadVideos, which empties the list and resends with listeners that stop the swipe spinner
 * instead. The static helpers let the listener classes read and write this state.
 */
package app.share.watch;

import androidx.fragment.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elradex.status.R;
import com.elradex.status.App;
import com.elradex.status.SplashLaunchActivity;

import app.ui.adapters.VideoListAdapter;
import app.model.VideoItem;

import nativeadapter.AdmobNativeAdAdapter;
import nativeadapter.FacebookNativeAdAdapter;

import java.util.ArrayList;

public class AllVideosFragment extends Fragment {
    /**
     * Inner adapter; the listeners notify it even when the RecyclerView holds an ad wrapper around
     * it.
     */
    public VideoListAdapter adapter;

    public Button retryButton;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Filled in place by the success listeners and cleared in place by loadVideos, so the adapter
     * keeps the same list.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public ProgressBar progressBar;



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);

        progressBar = rootView.findViewById(R.id.progressBar);
        ProgressBar progressbar1 = rootView.findViewById(R.id.progressbar1);

        // Reset on each view creation, since the fragment and its fields can outlive a view.
        pageNumber = 1;
        progressBar.setVisibility(View.VISIBLE);

        Request stringRequest = new StringRequest(Request.Method.GET, "https://videos.example//api.php?all_videos", new AllVideosSuccessListener(this), new AllVideosErrorListener(this));
        // Zero timeout, zero retries and a backoff multiplier of 1, so one failure goes straight
        // to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        App.getInstance().addToRequestQueue(stringRequest);


        this.retryButton = (Button) this.rootView.findViewById(R.id.btn_retry);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerview);
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh);
        this.swipeRefresh.setProgressViewOffset(false, 0, 200);
        // Span count 1, so each item fills a whole row.
        this.gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        this.adapter = new VideoListAdapter(this.videos, getActivity());

        this.recyclerView.setHasFixedSize(true);
        // For "fb", an AdMob wrapper when useAdmobRewarded is set, else a Facebook wrapper; for
        // "admob", the AdMob wrapper; otherwise the plain adapter. adProvider must be non-null, as
        // equals is called on it.
        if(SplashLaunchActivity.adProvider.equals("fb")) {

            if(SplashLaunchActivity.useAdmobRewarded) {
                AdmobNativeAdAdapter.Builder builder = AdmobNativeAdAdapter.Builder.with(SplashLaunchActivity.admobRewardedId, this.adapter, "medium");
                // AdMob wrappers get ad interval 4 and the "medium" style; the Facebook wrapper is
                // built with 5.
                builder.param.adItemInterval = 4;
                this.recyclerView.setAdapter(builder.build());
            }else{
                FacebookNativeAdAdapter fbAdapter = FacebookNativeAdAdapter.Builder.with(SplashLaunchActivity.fbRewardedId, this.adapter, 5).build();
                this.recyclerView.setAdapter(fbAdapter);

            }

        }else if(SplashLaunchActivity.adProvider.equals("admob")){
            AdmobNativeAdAdapter.Builder builder = AdmobNativeAdAdapter.Builder.with(SplashLaunchActivity.admobRewardedId, this.adapter, "medium");
            builder.param.adItemInterval = 4;
            this.recyclerView.setAdapter(builder.build());

        }else{
            this.recyclerView.setAdapter(this.adapter);

        }
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        this.gridLayoutManager.setSpanSizeLookup(new AllVideosSpanSizeLookup(this));
        this.swipeRefresh.setOnRefreshListener(new AllVideosRefreshListener(this));
        this.retryButton.setOnClickListener(new AllVideosRetryClickListener(this));
        this.recyclerView.addOnScrollListener(new AllVideosLoadMoreScrollListener(this));

        return this.rootView;
    }

   /**
    * The clear and notify run first so old rows vanish at once and the response appends into an
    * empty list.
    */
   public void loadVideos() {
       this.videos.clear();
       this.adapter.notifyDataSetChanged();
       this.swipeRefresh.setRefreshing(true);

       Request stringRequest = new StringRequest(Request.Method.GET, "https://videos.example//api.php?all_videos", new AllVideosRefreshSuccessListener(this), new AllVideosRefreshErrorListener(this));
       stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
       App.getInstance().addToRequestQueue(stringRequest);

    }


    /**
     * nextPage advances it after each successful response; refresh and retry put it back to 1.
     */
    public int pageNumber = 1;
    /**
     * Cleared by the scroll listener at the end of the list; refresh and retry set it true again.
     */
    public boolean hasMore = true;
    /**
     * Snapshot of layout positions from the scroll listener's latest downward scroll.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    public int visibleItemCount;

    /**
     * Static so the separate listener classes can reach the fields through them.
     */
    public static VideoListAdapter getAdapter(AllVideosFragment fragment) {
        return fragment.adapter;
    }

    public static GridLayoutManager getLayoutManager(AllVideosFragment fragment) {
        return fragment.gridLayoutManager;
    }

    // Returns the current page and advances to the next one.
    public static int nextPage(AllVideosFragment fragment) {
        // With pageNumber 1 this returns 1 and leaves 2.
        return fragment.pageNumber++;
    }

    public static boolean isHasMore(AllVideosFragment fragment) {
        return fragment.hasMore;
    }

    public static int getVisibleItemCount(AllVideosFragment fragment) {
        return fragment.visibleItemCount;
    }

    public static int getTotalItemCount(AllVideosFragment fragment) {
        return fragment.totalItemCount;
    }

    public static int getFirstVisibleItem(AllVideosFragment fragment) {
        return fragment.firstVisibleItem;
    }

    public static SwipeRefreshLayout getSwipeRefresh(AllVideosFragment fragment) {
        return fragment.swipeRefresh;
    }

    /**
     * Each setter returns the value it stores, for example setPageNumber(f, 1) returns 1.
     */
    public static int setPageNumber(AllVideosFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    public static int setVisibleItemCount(AllVideosFragment fragment, int visibleItemCount) {
        fragment.visibleItemCount = visibleItemCount;
        return visibleItemCount;
    }

    public static int setTotalItemCount(AllVideosFragment fragment, int totalItemCount) {
        fragment.totalItemCount = totalItemCount;
        return totalItemCount;
    }

    public static int setFirstVisibleItem(AllVideosFragment fragment, int firstVisibleItem) {
        fragment.firstVisibleItem = firstVisibleItem;
        return firstVisibleItem;
    }

    public static boolean setHasMore(AllVideosFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

}
