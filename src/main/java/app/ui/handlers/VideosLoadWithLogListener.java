/*
 * Parses a Volley string response and appends each "ALL_IN_ONE_VIDEO" entry to activity.videos,
 * which it never clears first. It then refreshes the adapter and stops the swipe-refresh spinner
 * rather than hiding the progress bar.
 */
package app.ui.handlers;

import android.util.Log;

import com.elradex.status.ui.DetailsVideoActivity;

import app.model.VideoItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosLoadWithLogListener implements Response.Listener {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosLoadWithLogListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // A result that is not a String throws ClassCastException here, before any handling.
        String jsonString = (String) result;

        try {
            // Logs the whole raw response at error level under the tag "dasd".
            Log.e("dasd",jsonString);
            final JSONObject obj = new JSONObject(jsonString);
            JSONArray videosJSON = obj.getJSONArray("ALL_IN_ONE_VIDEO");

            for (int i = 0; i < videosJSON.length(); i++) {
                // A per-item catch means one entry missing a field is skipped while the rest are
                // still added.
                try {
                    //Get object based upon index from your JSON array
                    JSONObject videoObject = videosJSON.getJSONObject(i);

                    //Create a video object and give them the fields
                    VideoItem video = new VideoItem();
                    video.title = videoObject.getString("video_title");
                    video.thumbnailUrl = videoObject.getString("video_thumbnail_s");
                    video.url = videoObject.getString("video_url");

                    activity.videos.add(video);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException exception) {
            // If the top-level parse fails, nothing is added, but the steps below still run.
            exception.printStackTrace();
        }

        // Runs after success or failure, so the list view and spinner always update.
        DetailsVideoActivity.getAdapter(activity).notifyDataSetChanged();
        DetailsVideoActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
    }
}
