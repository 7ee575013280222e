/*
 * Tests DetailsVideoActivity, the list of one category's videos. open first prepares the web
 * service and the ad settings, then builds the screen with a "categoryname" extra and waits until
 * the progress bar is hidden. The tests cover reaching the screen from MainActivity's category
 * tab, swipe refresh, a row opening WatchVideos_F with its position and the list, error listeners
 * stopping the progress bar or the spinner while the list stays intact, and the toolbar's
 * navigation button finishing the screen.
 */
package com.elradex.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.elradex.status.App;
import com.elradex.status.FBAdsActivityTest;
import com.elradex.status.Host;
import com.elradex.status.R;
import com.elradex.status.ui.fragement.WatchVideos_F;

import java.util.List;
import app.share.watch.CategoryFragment;
import app.ui.handlers.VideosErrorListener;
import app.ui.handlers.VideosLoadListener;
import app.ui.handlers.VideosLoadWithLogListener;
import app.ui.handlers.VideosRefreshErrorListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailsVideoActivityTest {

    static DetailsVideoActivity open(String category) {
        Host.start();
        // The static ad settings are needed because this screen is built directly rather than
        // reached through the splash.
        FBAdsActivityTest.adsFrom("fb");
        DetailsVideoActivity details = Robolectric.buildActivity(DetailsVideoActivity.class,
                new Intent().putExtra("categoryname", category)).setup().get();
        // The progress bar hiding marks the end of the first load.
        Host.idleUntil(() -> details.progressBar.getVisibility() == View.GONE);
        return details;
    }

    @Test
    public void aCategoryTileOpensThatCategorysVideosWithThumbnails() {
        MainActivity main = MainActivityTest.fromTheStart();
        MainActivityTest.select(main, R.id.main_navigation_category);
        CategoryFragment tab = (CategoryFragment) main.currentFragment;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // tile at position 3 must be on screen after setup.
        tab.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.icon).performClick();
        DetailsVideoActivity details = Host.follow(main, DetailsVideoActivity.class);
        Host.idleUntil(() -> details.progressBar.getVisibility() == View.GONE);
        // The url is built from the tapped tile's category, cat_id 48, the same query AppTest
        // sends.
        assertEquals("http://videos.example//api.php?cat_id=48", details.url);
        assertEquals(List.of("Love Rain", "Love Letter", "Heart Beat"), MainActivityTest.titles(details.videos));
        // Each video keeps its own thumbnail url; the first row's image view is then polled until
        // a drawable has been set on it.
        assertEquals("http://videos.example/thumbs/heart_beat.png", details.videos.get(2).thumbnailUrl);
        assertEquals("Heart Beat", MainActivityTest.rowTitle(details.recyclerView, 2, R.id.text_title));
        ImageView thumbnail = details.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view);
        Host.idleUntil(() -> thumbnail.getDrawable() != null);
    }

    @Test
    public void swipeClearsAndReloadsAndARowTapOpensTheWatchScreen() {
        DetailsVideoActivity details = open("English");
        assertEquals(List.of("English Morning", "English Evening"), MainActivityTest.titles(details.videos));
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a swipe gesture would call it.
        SwipeRefreshLayout.OnRefreshListener swipe = ReflectionHelpers.getField(details.swipeRefreshLayout, "mListener");
        swipe.onRefresh();
        // Refresh empties the list before the new response arrives.
        assertTrue(details.videos.isEmpty());
        // Scrolling the emptied list must lay out no rows, which shows the adapter was told about
        // the clear.
        details.recyclerView.scrollBy(0, 1000);
        assertEquals(0, details.recyclerView.getChildCount());
        // The spinner stopping marks the reload as done, and both English videos are back.
        Host.idleUntil(() -> !details.swipeRefreshLayout.isRefreshing());
        assertEquals(2, details.videos.size());

        details.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent watch = shadowOf(details).getNextStartedActivity();
        assertEquals(WatchVideos_F.class.getName(), watch.getComponent().getClassName());
        // "position" is the tapped row index, and "arraylist" carries the whole list as a
        // Serializable that is equal element by element.
        assertEquals(1, watch.getIntExtra("position", -1));
        assertEquals(details.videos, watch.getSerializableExtra("arraylist"));
    }

    @Test
    public void errorsHideTheProgressOrStopTheSpinnerAndKeepTheList() {
        DetailsVideoActivity details = open("Love");
        // The bar is shown by hand so that the error listener hiding it can be observed.
        details.progressBar.setVisibility(View.VISIBLE);
        // This request is expected to fail, so VideosErrorListener is what hides the bar.
        App.getInstance().addToRequestQueue(new StringRequest(0, "http://videos.example/missing.php",
                new VideosLoadListener(details), new VideosErrorListener(details)));
        Host.idleUntil(() -> details.progressBar.getVisibility() == View.GONE);
        details.swipeRefreshLayout.setRefreshing(true);
        App.getInstance().addToRequestQueue(new StringRequest(0, "http://videos.example/missing.php",
                new VideosLoadWithLogListener(details), new VideosRefreshErrorListener(details)));
        Host.idleUntil(() -> !details.swipeRefreshLayout.isRefreshing());
        // Neither error path changed the list, so the Love category still holds its three videos.
        assertEquals(3, details.videos.size());
    }

    @Test
    public void theCloseButtonFinishes() {
        DetailsVideoActivity details = open("Sad");
        assertEquals(List.of("Sad Song"), MainActivityTest.titles(details.videos));
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        assertNotNull(details.getSupportActionBar());
        // The toolbar's navigation button is an ImageButton child; clicking it triggers the up
        // action, which finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }
}
