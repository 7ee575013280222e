package com.elradex.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void addToRequestQueueTagsAndQueuesOnOneQueue() {
        App app = App.getInstance();
        RequestQueue queue = app.getAppComponent();
        assertSame(queue, app.getAppComponent());
        List<Object> queued = new ArrayList<>();
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request.getTag());
        });
        StringRequest request = new StringRequest("http://service.example/", response -> { }, error -> { });
        app.addToRequestQueue(request);
        assertEquals(List.of("App"), queued);
        queue.cancelAll("App");
    }
}
