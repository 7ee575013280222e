/*
 * Parses the first category response into VideoItem rows appended to the fragment's list, redraws
 * the adapter and hides the progress bar from onCreateView.
 */
package app.share.watch;

import com.android.volley.Response;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.VideoItem;

public class CategoryVideosSuccessListener implements Response.Listener {
    public final CategoryVideosFragment fragment;

    public CategoryVideosSuccessListener(CategoryVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        String jsonString = (String) result;

        try {
            // The raw body is logged at error level under tag dasd before parsing.
            Log.e("dasd", jsonString);

            // If the body is not an object holding an ALL_IN_ONE_VIDEO array, nothing is added but
            // the adapter is notified and the progress bar still hides.
            JSONArray videosJSON = new JSONObject(jsonString).getJSONArray("ALL_IN_ONE_VIDEO");
            for (int i = 0; i < videosJSON.length(); i++) {
                // One element lacking a required string field is logged and skipped without
                // stopping the loop.
                try {
                    JSONObject videoObject = videosJSON.getJSONObject(i);
                    VideoItem videoItem = new VideoItem();
                    videoItem.title = videoObject.getString("video_title");
                    videoItem.thumbnailUrl = videoObject.getString("video_thumbnail_s");
                    videoItem.url = videoObject.getString("video_url");
                    this.fragment.videos.add(videoItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CategoryVideosFragment.getAdapter(this.fragment).notifyDataSetChanged();
        fragment.progressBar.setVisibility(View.GONE);

    }
}
