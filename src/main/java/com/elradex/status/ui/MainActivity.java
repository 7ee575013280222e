/*
 * Hosts the app's main screen: it shows a banner ad according to the provider string set in
 * SplashLaunchActivity, swaps four list fragments into the main container, and keeps a bottom bar
 * and a side drawer pointing at those same fragments. Bottom-bar taps go to BottomNavListener,
 * which is built with this activity. The drawer is handled here: for its four content items it
 * moves the bottom bar's selection, then replaces the fragment itself. currentFragment holds
 * whichever fragment was last chosen by either path. On Android 6.0 and later it also asks at
 * start for write access to external storage.
 */
package com.elradex.status.ui;

import app.share.watch.AllVideosFragment;
import app.share.watch.CategoryFragment;
import app.share.watch.CategoryVideosFragment;
import app.share.watch.LocalVideosFragment;
import app.ui.handlers.BottomNavListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

import util.ThemeUtils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Fragment currentFragment = null;
    public DrawerLayout drawerLayout;
    public BottomNavigationView bottomNavigation;
    /**
     * Built during field initialization, before onCreate runs, and attached to the bottom bar in
     * onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavListener(this);

    /**
     * Static entry point that only forwards to switchFragment, so code holding just the activity
     * can pick a tab by position.
     */
    public static void selectTab(MainActivity activity, int position) {
        activity.switchFragment(position);
    }

    /**
     * Replaces whatever sits in mainContainerLayout without touching currentFragment; the drawer
     * handler sets currentFragment itself before calling this. No back-stack entry is added, so
     * Back does not step back to the previous fragment.
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainContainerLayout, fragment, null);
        transaction.commit();
    }

    /**
     * Maps a tab position to a new fragment: 0 all videos, 1 categories, 2 category videos, 3
     * local videos. A fresh instance is made on every call, so no fragment object is reused
     * between switches.
     */
    public final void switchFragment(int position) {
        if (position == 0) {
            currentFragment = new AllVideosFragment();
        } else if (position == 1) {
            currentFragment = new CategoryFragment();
        } else if (position == 2) {
            currentFragment = new CategoryVideosFragment();
        } else if (position == 3) {
            currentFragment = new LocalVideosFragment();
        }
        // For a position outside 0 to 3, currentFragment is left as it was: while it is still null
        // nothing happens, otherwise the same fragment instance is committed again.
        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainContainerLayout, currentFragment, null);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Hands Back to the OnBackPressedDispatcher, so any callbacks registered with it run
        // before the default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Ad setup depends on the provider string from SplashLaunchActivity; any value other than
        // "fb" or "admob" leaves the banner views as laid out. When offline the banner is hidden,
        // and in the "fb" case its header row as well.
        if (SplashLaunchActivity.adProvider.equals("fb")) {
            if (ThemeUtils.isNetworkAvailable(MainActivity.this)){
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                RelativeLayout bannerHead = findViewById(R.id.bannerHead);
                ImageView cancelBanner = findViewById(R.id.cancelBanner);
                SplashLaunchActivity.showBanner(this, bannerView, cancelBanner);
            }else{
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                RelativeLayout bannerHead = findViewById(R.id.bannerHead);
                bannerView.setVisibility(View.GONE);
                bannerHead.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adProvider.equals("admob")) {
            if (ThemeUtils.isNetworkAvailable(MainActivity.this)){
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                SplashLaunchActivity.showAdmobBanner(this, bannerView);
            }else{
                RelativeLayout bannerView = findViewById(R.id.bannerView);
                bannerView.setVisibility(View.GONE);
            }
        }

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Position 0 is shown first, which matches nav_recent, the drawer item marked checked at
        // the end of onCreate.
        switchFragment(0);
        // Runtime permission requests exist only from API 23 (M); below that the permission is
        // granted at install, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbarID);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The toggle draws the toolbar's drawer icon and opens or closes the drawer; syncState
        // after registering it makes the icon match the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setCheckedItem(R.id.nav_recent);
    }

    /**
     * Reports every options item as handled without acting on it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Request code 2 is the one requestStoragePermission sends. An empty result array counts as a
     * denial, and a denial asks again straight away while the system would still show the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    requestStoragePermission();
                    return;
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void requestStoragePermission() {
        // Uses request code 2, which onRequestPermissionsResult matches on; the user's answer
        // arrives there asynchronously.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each of the four content items moves the bottom bar's selection to the matching tab,
        // then installs a new fragment through showFragment.
        int id = item.getItemId();
        if (id == R.id.nav_recent) {
            bottomNavigation.setSelectedItemId(R.id.main_navigation_home);
            currentFragment = new AllVideosFragment();
            showFragment(currentFragment);
        } else if (id == R.id.nav_downloaded) {
            bottomNavigation.setSelectedItemId(R.id.main_navigation_category);
            currentFragment = new CategoryFragment();
            showFragment(currentFragment);
        } else if (id == R.id.main_navigation_category_recent) {
            bottomNavigation.setSelectedItemId(R.id.main_navigation_category_recent);
            currentFragment = new CategoryVideosFragment();
            showFragment(currentFragment);
        } else if (id == R.id.nav_downloaded_new_video_status) {
            bottomNavigation.setSelectedItemId(R.id.main_navigation_files);
            currentFragment = new LocalVideosFragment();
            showFragment(currentFragment);
        } else if (id == R.id.nav_rate) {
            try {
                // Opens the app's own store page by package name; if no activity can handle the
                // view intent, startActivity throws and a toast is shown instead.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(goToMarket);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else if (id == R.id.nav_share) {
            try {
                // Shares a plain-text message with the app name and its store link through a
                // chooser; a failure to start it shows the same toast as the rating item.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String sAux = "\nDownload Amazing " + getResources().getString(R.string.app_name) + "\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            }
        }
        // Runs after every drawer item, matched or not, so the drawer closes after any selection.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
