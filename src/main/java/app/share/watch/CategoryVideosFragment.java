/*
 * Shows a one-column list of videos for category 48, fetched as JSON with Volley and optionally
 * placed inside a native-ad adapter. onCreateView sends the first request, whose listeners fill
 * the shared list and hide the progress bar; pull to refresh and the retry button both call
 * loadVideos, which empties the list and resends with listeners that stop the swipe spinner.
 * Unlike the all-videos screen it keeps no page counter and registers no scroll listener.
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

public class CategoryVideosFragment extends Fragment {
    /**
     * Inner adapter notified by the listeners, even when the RecyclerView shows an ad wrapper
     * around it.
     */
    public VideoListAdapter adapter;

    public Button retryButton;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Changed in place by the listeners and loadVideos, so the adapter keeps seeing the same list.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public ProgressBar progressBar;

    /**
     * Static accessors used by the listener and span lookup classes to reach these fields.
     */
    public static VideoListAdapter getAdapter(CategoryVideosFragment fragment) {
        return fragment.adapter;
    }

    public static GridLayoutManager getLayoutManager(CategoryVideosFragment fragment) {
        return fragment.gridLayoutManager;
    }

    public static SwipeRefreshLayout getSwipeRefresh(CategoryVideosFragment fragment) {
        return fragment.swipeRefresh;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);

        progressBar = rootView.findViewById(R.id.progressBar);
        ProgressBar progressbar1 = rootView.findViewById(R.id.progressbar1);

        progressBar.setVisibility(View.VISIBLE);

        // Category id 48 is fixed here and again in loadVideos, so both requests must change
        // together.
        Request stringRequest = new StringRequest(Request.Method.GET, "https://videos.example//api.php?cat_id=48", new CategoryVideosSuccessListener(this), new CategoryVideosErrorListener(this));
        // No retries and a zero timeout, so one failure reaches the error listener directly.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        App.getInstance().addToRequestQueue(stringRequest);
        this.retryButton = (Button) this.rootView.findViewById(R.id.btn_retry);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerview);
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh);
        this.swipeRefresh.setProgressViewOffset(false, 0, 200);
        // Span count 1, so each row holds one item.
        this.gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        this.adapter = new VideoListAdapter(this.videos, getActivity());

        this.recyclerView.setHasFixedSize(true);
        // Same choice as the all-videos list: "fb" picks an AdMob wrapper when useAdmobRewarded is
        // set or else a Facebook wrapper with 5, "admob" the AdMob wrapper with interval 4,
        // anything else the plain adapter.
        if(SplashLaunchActivity.adProvider.equals("fb")) {

            if(SplashLaunchActivity.useAdmobRewarded) {
                AdmobNativeAdAdapter.Builder builder = AdmobNativeAdAdapter.Builder.with(SplashLaunchActivity.admobRewardedId, this.adapter, "medium");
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
        this.gridLayoutManager.setSpanSizeLookup(new CategoryVideosSpanSizeLookup(this));
        this.swipeRefresh.setOnRefreshListener(new CategoryVideosRefreshListener(this));
        this.retryButton.setOnClickListener(new CategoryVideosRetryClickListener(this));

        return this.rootView;
    }

   /**
    * Clears the list and notifies before sending, so old rows vanish at once and the response is
    * appended into an empty list.
    */
   public void loadVideos() {
       this.videos.clear();
       this.adapter.notifyDataSetChanged();
       this.swipeRefresh.setRefreshing(true);
       Request stringRequest = new StringRequest(Request.Method.GET, "https://videos.example//api.php?cat_id=48", new CategoryVideosRefreshSuccessListener(this), new CategoryVideosRefreshErrorListener(this));

       stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
       App.getInstance().addToRequestQueue(stringRequest);

    }

}
