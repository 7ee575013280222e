package app.ui.handlers;

import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

import app.model.VideoItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosLoadListener implements Response.Listener {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosLoadListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Appends each entry of the "ALL_IN_ONE_VIDEO" array to activity.videos; this method never
     * clears the list first. A non-String result throws ClassCastException at the cast.
     */
    @Override
    public void onResponse(Object result) {
        String jsonString = (String) result;

        try {
            final JSONObject obj = new JSONObject(jsonString);
            JSONArray videosJSON = obj.getJSONArray("ALL_IN_ONE_VIDEO");

            for (int i = 0; i < videosJSON.length(); i++) {
                // Each entry has its own try, so an entry missing any of the three keys is skipped
                // and the rest still load.
                try {
                    //Get object based upon index from your JSON array
                    JSONObject videoObject = videosJSON.getJSONObject(i);

                    //Create a video object and give them the fields
                    VideoItem video = new VideoItem();
                    video.title = videoObject.getString("video_title");
                    video.thumbnailUrl = videoObject.getString("video_thumbnail_s");
                    video.url = videoObject.getString("video_url");

                    // Added only after all three fields are read, so a half-filled VideoItem never
                    // reaches the list.
                    this.activity.videos.add(video);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Runs whether or not parsing succeeded, so the progress bar is always hidden.
        DetailsVideoActivity.getAdapter(activity).notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }
}
