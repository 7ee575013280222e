/*
 * Parses a refresh response into VideoItem rows appended to the fragment's list, then advances the
 * page, redraws the adapter and stops the swipe spinner.
 */
package app.share.watch;

import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.VideoItem;

public class AllVideosRefreshSuccessListener implements Response.Listener {
    public final AllVideosFragment fragment;

    public AllVideosRefreshSuccessListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        String jsonString = (String) result;


        try {
            // The body must be an object holding an ALL_IN_ONE_VIDEO array; otherwise nothing is
            // added, but the steps after the try still run.
            JSONArray videosJSON = new JSONObject(jsonString).getJSONArray("ALL_IN_ONE_VIDEO");
            for (int i = 0; i < videosJSON.length(); i++) {
                // An element missing video_title, video_thumbnail_s or video_url is skipped alone:
                // with three elements and the second lacking video_url, two items are added.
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
        AllVideosFragment.nextPage(this.fragment);
        AllVideosFragment.getAdapter(fragment).notifyDataSetChanged();
        AllVideosFragment.getSwipeRefresh(fragment).setRefreshing(false);

    }
}
