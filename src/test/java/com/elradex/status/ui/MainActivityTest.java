/*
 * Robolectric tests that drive MainActivity the way a user does: the all-videos, category-48,
 * categories-grid and saved-files tabs, swipe refresh and paging, the storage permission request,
 * and the drawer's rate and share entries. Its static helpers (titles, rowTitle, start, select,
 * fromTheStart) are also used by other test classes. Every test prepares Host and the "fb" ad
 * source before it builds the activity, either through start or through the splash-and-ads path in
 * fromTheStart. Network and background loads finish asynchronously, so tests wait on a condition
 * with Host.idleUntil before they read fragment fields such as videos, progressBar or pageNumber.
 */
package com.elradex.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.elradex.status.App;
import com.elradex.status.FBAdsActivity;
import com.elradex.status.FBAdsActivityTest;
import com.elradex.status.Host;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.SplashLaunchActivityTest;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import app.model.VideoItem;
import app.share.watch.AllVideosErrorListener;
import app.share.watch.AllVideosFragment;
import app.share.watch.AllVideosSuccessListener;
import app.share.watch.CategoryFragment;
import app.share.watch.CategoryVideosFragment;
import app.share.watch.LocalVideosFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Keeps the titles in list order, so a test can compare a whole list with one List.of; an
     * empty list of videos gives an empty list.
     */
    public static List<String> titles(List<? extends VideoItem> videos) {
        List<String> titles = new ArrayList<>();
        for (VideoItem video : videos) {
            titles.add(video.title);
        }
        return titles;
    }

    /**
     * Reads the text view with id titleId inside the row bound at that adapter position; the row
     * must already be laid out, because findViewHolderForAdapterPosition returns null otherwise
     * and this line then throws NullPointerException.
     */
    public static String rowTitle(RecyclerView list, int position, int titleId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(titleId)).getText().toString();
    }

    /**
     * Builds MainActivity directly and skips the splash and ad screens; setup() carries it through
     * create, start and resume, so the first tab's load has already been started when the activity
     * is returned.
     */
    public static MainActivity start() {
        Host.start();
        FBAdsActivityTest.adsFrom("fb");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Selecting the item fires the bottom bar's listener, and idling the main looper runs any
     * posted fragment work, so currentFragment shows the new tab when the caller reads it.
     */
    public static void select(MainActivity main, int item) {
        main.bottomNavigation.setSelectedItemId(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** From the start as a user goes: the splash's logo, then option one. */
    public static MainActivity fromTheStart() {
        SplashLaunchActivity splash = SplashLaunchActivityTest.startOnline();
        splash.logoImage.performClick();
        // Each hop passes Host.follow the activity that was clicked and the class expected next.
        FBAdsActivity ads = Host.follow(splash, FBAdsActivity.class);
        ads.findViewById(R.id.iv_option1).performClick();
        return Host.follow(ads, MainActivity.class);
    }

    @Test
    public void fromTheStartOptionOneShowsAllVideosFromTheService() {
        MainActivity main = fromTheStart();
        AllVideosFragment tab = (AllVideosFragment) main.currentFragment;
        // The list fills asynchronously, so the test waits until it holds exactly seven entries
        // before checking the progress bar and titles.
        Host.idleUntil(() -> tab.videos.size() == 7);
        assertEquals(View.GONE, tab.progressBar.getVisibility());
        assertEquals(List.of("Love Rain", "Love Letter", "Heart Beat", "English Morning", "English Evening",
                "Sad Song", "Attitude King"), titles(tab.videos));
        // the first row is the ad header; the rows after it show their videos
        assertEquals(View.GONE, tab.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ad_con).getVisibility());
        // Adapter position 1 shows the same title as videos index 1, "Love Letter", even though
        // position 0 is the header row.
        assertEquals("Love Letter", rowTitle(tab.recyclerView, 1, R.id.title_video));
        // After one page of seven has loaded, the page counter stands at 2.
        assertEquals(2, tab.pageNumber);
    }

    @Test
    public void swipeAndRetryReloadAndTheEndOfTheListStopsPaging() {
        AllVideosFragment tab = (AllVideosFragment) start().currentFragment;
        Host.idleUntil(() -> tab.videos.size() == 7);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, which has
        // no getter, so it is read by reflection; calling onRefresh imitates a pull without a
        // touch gesture.
        SwipeRefreshLayout.OnRefreshListener swipe = ReflectionHelpers.getField(tab.swipeRefresh, "mListener");
        swipe.onRefresh();
        // A refresh empties the list at once and keeps the spinner running until the reload
        // returns.
        assertTrue(tab.videos.isEmpty());
        assertTrue(tab.swipeRefresh.isRefreshing());
        // scrolling while the reload is pending shows the emptied list and binds no stale row
        tab.recyclerView.scrollBy(0, 1000);
        assertEquals(0, tab.recyclerView.getChildCount());
        Host.idleUntil(() -> !tab.swipeRefresh.isRefreshing());
        assertEquals(7, tab.videos.size());

        // Scrolling far past the end reaches the last of the seven rows; no further page exists,
        // so hasMore turns false and paging stops.
        tab.recyclerView.scrollBy(0, 100000);
        assertFalse(tab.hasMore);
        // Retry turns paging back on and restarts at page 1, and the reload brings the same seven
        // videos back.
        tab.retryButton.performClick();
        assertTrue(tab.hasMore);
        assertEquals(1, tab.pageNumber);
        Host.idleUntil(() -> !tab.swipeRefresh.isRefreshing());
        assertEquals(7, tab.videos.size());
    }

    @Test
    public void aFailedLoadHidesTheProgress() {
        AllVideosFragment tab = (AllVideosFragment) start().currentFragment;
        Host.idleUntil(() -> tab.progressBar.getVisibility() == View.GONE);
        tab.progressBar.setVisibility(View.VISIBLE);
        // Method 0 is a Volley GET; missing.php fails, so the error listener must be the one that
        // hides the progress bar. The list loaded earlier stays at seven because the failure does
        // not clear it.
        App.getInstance().addToRequestQueue(new StringRequest(0, "https://videos.example/missing.php",
                new AllVideosSuccessListener(tab), new AllVideosErrorListener(tab)));
        Host.idleUntil(() -> tab.progressBar.getVisibility() == View.GONE);
        assertEquals(7, tab.videos.size());
    }

    @Test
    public void categoryTabListsOnlyCategory48() {
        // The category tab shows only three of the seven service videos, in service order. Its
        // position 2 shows "Heart Beat", index 2 in videos. Retrying while the reload is pending
        // shows no rows, and the reload brings back three.
        MainActivity main = start();
        select(main, R.id.main_navigation_category_recent);
        CategoryVideosFragment tab = (CategoryVideosFragment) main.currentFragment;
        Host.idleUntil(() -> tab.progressBar.getVisibility() == View.GONE);
        assertEquals(List.of("Love Rain", "Love Letter", "Heart Beat"), titles(tab.videos));
        assertEquals("Heart Beat", rowTitle(tab.recyclerView, 2, R.id.title_video));
        tab.retryButton.performClick();
        tab.recyclerView.scrollBy(0, 1000);
        assertEquals(0, tab.recyclerView.getChildCount());
        Host.idleUntil(() -> !tab.swipeRefresh.isRefreshing());
        assertEquals(3, tab.videos.size());
    }

    @Test
    public void categoriesTabShows24TilesAndATapOpensThatCategory() {
        // The categories grid has 24 tiles. Tapping tile 3's icon starts DetailsVideoActivity, and
        // the tile's title "Love" is passed as the "categoryname" extra.
        MainActivity main = start();
        select(main, R.id.main_navigation_category);
        CategoryFragment tab = (CategoryFragment) main.currentFragment;
        assertEquals(24, tab.recyclerView.getAdapter().getItemCount());
        assertEquals("Love", rowTitle(tab.recyclerView, 3, R.id.title));
        tab.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.icon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("categoryname"));
    }

    @Test
    public void savedTabListsTheSavedVideosByName() throws Exception {
        // The saved tab scans the "uvideostatus" folder under external storage, so an empty file
        // named after a title is enough to list it.
        File saved = new File(Environment.getExternalStorageDirectory(), "uvideostatus");
        saved.mkdirs();
        new File(saved, "Love Rain.mp4").createNewFile();
        MainActivity main = start();
        List<Runnable> scans = new ArrayList<>();
        // Background tasks are collected in scans instead of being run, so the test decides when
        // the folder scan happens.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        select(main, R.id.main_navigation_files);
        LocalVideosFragment tab = (LocalVideosFragment) main.currentFragment;
        // Runs the collected scans on the test thread.
        scans.forEach(Runnable::run);
        // the folder scan is done, but the adapter's list only changes on the main thread
        assertTrue(tab.videos.isEmpty());
        // Idling lets the result that was posted to the main thread reach the adapter, and the
        // progress bar is hidden once it has.
        Host.idleUntil(() -> tab.progressBar.getVisibility() == View.GONE);
        assertEquals(List.of("Love Rain"), titles(tab.videos));
        // For a saved video, url holds the file's absolute path rather than a web address, and the
        // title is the file name without ".mp4".
        assertEquals(new File(saved, "Love Rain.mp4").getAbsolutePath(), tab.videos.get(0).url);
        assertEquals("Love Rain", rowTitle(tab.recyclerView, 0, R.id.title_video));
    }

    /** The user's "deny" on the storage request, delivered as Android delivers it. */
    static void deny(MainActivity main) {
        // The two extras use the keys under which the platform carries permission names and
        // results. dispatchRequestPermissionsResult is not public, so it is reached by reflection.
        // Request code 2 matches the request that MainActivity makes on start.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, 2), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    @Test
    public void aDeniedStorageRequestIsAskedAgainOnlyWhileTheSystemStillShowsIt() {
        MainActivity main = start();
        // Starting MainActivity already asks for storage, with request code 2.
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, first.requestCode);
        // While the system still shows a rationale, a deny leads to a new request, a different
        // request object from the first.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        deny(main);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, again);
        // denied for good, as a recent Android always answers: no endless round of requests
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        deny(main);
        // With the rationale gone, a deny makes no new request, so the last request is still the
        // same object.
        assertSame(again, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void bottomAndDrawerItemsShowTheirTabsAndDrawerRatesAndShares() {
        MainActivity main = start();
        // The three arrays line up by index: bottom[i] and drawer[i] must both show tabs[i].
        // drawer[2] is the same id as bottom[2].
        int[] bottom = {R.id.main_navigation_home, R.id.main_navigation_category, R.id.main_navigation_category_recent,
                R.id.main_navigation_files};
        int[] drawer = {R.id.nav_recent, R.id.nav_downloaded, R.id.main_navigation_category_recent,
                R.id.nav_downloaded_new_video_status};
        Class<?>[] tabs = {AllVideosFragment.class, CategoryFragment.class, CategoryVideosFragment.class,
                LocalVideosFragment.class};
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Going from 3 down to 0 makes every selection a different tab from the one just shown, so
        // each assertion sees a real switch.
        for (int i = 3; i >= 0; i--) {
            select(main, bottom[i]);
            assertEquals(tabs[i], main.currentFragment.getClass());
        }
        for (int i = 3; i >= 0; i--) {
            main.onNavigationItemSelected(nav.getMenu().findItem(drawer[i]));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // A drawer choice must replace the fragment in mainContainerLayout and must also move
            // the bottom bar's selection to the matching item.
            assertEquals(tabs[i], main.getSupportFragmentManager().findFragmentById(R.id.mainContainerLayout).getClass());
            assertEquals(bottom[i], main.bottomNavigation.getSelectedItemId());
        }
        // Rate opens the store page of this package; share opens a chooser.
        MenuItem rate = nav.getMenu().findItem(R.id.nav_rate);
        main.onNavigationItemSelected(rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.elradex.status",
                shadowOf(main).getNextStartedActivity().getDataString());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }
}
