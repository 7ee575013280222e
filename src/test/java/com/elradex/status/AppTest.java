/*
 * Checks App's shared Volley queue. getAppComponent returns the same queue on every call, and
 * addToRequestQueue tags the request "App" and queues it before returning. The test also expects
 * the web-service replacement's response for category 48 to parse into three video titles.
 */
package com.elradex.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void addToRequestQueueTagsQueuesAndDelivers() throws Exception {
        Host.start();
        App app = App.getInstance();
        RequestQueue queue = app.getAppComponent();
        assertSame(queue, app.getAppComponent());
        List<Object> queued = new ArrayList<>();
        // The listener is registered before the add so that it sees the REQUEST_QUEUED event for
        // the new request; it records that request's tag.
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request.getTag());
        });
        List<String> responses = new ArrayList<>();
        app.addToRequestQueue(new StringRequest("https://videos.example//api.php?cat_id=48", responses::add,
                error -> responses.add(error.toString())));
        // This is checked right after the add and before any idling, so the tag must be set and
        // the event fired inside addToRequestQueue.
        assertEquals(List.of("App"), queued);
        Host.idleUntil(() -> !responses.isEmpty());
        // Both the success and the error listener append to responses, so an error string would
        // fail here at JSON parsing rather than leave the wait hanging.
        JSONArray videos = new JSONObject(responses.get(0)).getJSONArray("ALL_IN_ONE_VIDEO");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < videos.length(); i++) titles.add(videos.getJSONObject(i).getString("video_title"));
        assertEquals(List.of("Love Rain", "Love Letter", "Heart Beat"), titles);
    }
}
