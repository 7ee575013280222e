/*
 * Lists the files in a uvideostatus folder under external storage as playable items, one per row,
 * optionally inside a native-ad adapter. onCreateView builds the empty list and adapter, then
 * starts LocalVideoLoadTask; the task shows the progress bar, reads the folder and makes a
 * thumbnail for each file in the background, and back on the main thread appends the results to
 * the list and notifies the adapter.
 */
package app.share.watch;

import androidx.fragment.app.Fragment;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

import app.ui.adapters.FullscreenAdapter;
import app.model.VideoItem;

import java.io.File;
import nativeadapter.AdmobNativeAdAdapter;
import nativeadapter.FacebookNativeAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalVideosFragment extends Fragment {
    public List<VideoItem> videos;
    public FullscreenAdapter adapter;

    public GridLayoutManager gridLayoutManager;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate( R.layout.fragment_videos, viewGroup, false );
        progressBar = view.findViewById(R.id.progressBar);


        // A fresh list per view, handed to FullscreenAdapter below, so a recreated view starts
        // empty.
        this.videos = new ArrayList<>();

        Button button = (Button)view.findViewById(R.id.btn_retry);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);

        // Only the spinner offset is set; this fragment attaches no refresh listener.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById( R.id.swipe_refresh );

        swipeRefreshLayout.setProgressViewOffset( false, 0, 200 );

        this.gridLayoutManager = new GridLayoutManager( getActivity().getApplicationContext(), 1, GridLayoutManager.VERTICAL, false );

        this.recyclerView.setHasFixedSize(true);
        adapter = new FullscreenAdapter(videos, getActivity());
        // Same provider choice as the other video lists, with interval 4 for AdMob and 5 for
        // Facebook.
        if(SplashLaunchActivity.adProvider.equals("fb")){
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
            this.recyclerView.setAdapter(adapter);

        }
        this.recyclerView.setLayoutManager(gridLayoutManager);

        // Started after the adapter is attached, so onPostExecute can notify it; the task runs
        // once per view creation.
        LocalVideoLoadTask task = new LocalVideoLoadTask();
        task.execute();


        return view;
    }

    public class LocalVideoLoadTask extends AsyncTask<String, Void, String> {
        // Filled off the main thread and handed to the adapter's list in onPostExecute.
        public final List<VideoItem> found = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... params) {


                File f = new File(Environment.getExternalStorageDirectory(),"uvideostatus");
                // A missing folder, or a plain file with that name, leaves the list empty.
                if (f.isDirectory())
                {
                    File[] files = f.listFiles();
                    // listFiles gives null when the folder cannot be read; the list then stays empty.
                    for (int i = 0; files != null && i < files.length; i++)
                    {
                        // Every entry in the folder becomes an item, whatever its extension.
                        currentVideo = new VideoItem();
                        currentVideo.url = files[i].getAbsolutePath();
                        // Title is the file name after the last slash with each .mp4 removed, so
                        // .../uvideostatus/clip.mp4 gives clip.
                        currentVideo.title = files[i].getAbsolutePath().substring(files[i].getAbsolutePath().lastIndexOf("/")+1).replace(".mp4","");
                        // MINI_KIND requests a small thumbnail; the call can give null for a file
                        // it cannot decode.
                        currentVideo.bitmap=ThumbnailUtils.createVideoThumbnail(files[i].getAbsolutePath(),MediaStore.Images.Thumbnails.MINI_KIND);
                        found.add(currentVideo);
                    }
                }



            // The result is always null, because the output is carried by found.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("Response", "" + result);

            progressBar.setVisibility(View.GONE);
            // Runs on the main thread, where the list is extended all at once; items keep the
            // order listFiles returned.
            videos.addAll(found);
            adapter.notifyDataSetChanged();

        }

    }
    /**
     * Written by the background loop for each file; it is null until the first file is read and
     * then holds the last item built.
     */
    public VideoItem currentVideo;
}
