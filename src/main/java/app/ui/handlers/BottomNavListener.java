/*
 * Switches MainActivity's tab when a bottom navigation item is picked.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elradex.status.R;
import com.elradex.status.ui.MainActivity;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity; // activity that can be selected

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps home to tab 0, category to tab 1, recent to tab 2 and files to tab 3; returning false
     * for any other id tells the view not to mark that item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem mItem) {
        // bottom navigation menu item ids
        switch (mItem.getItemId()) {
            case R.id.main_navigation_category:
                MainActivity.selectTab(activity, 1);
                break;
            case R.id.main_navigation_files:
                MainActivity.selectTab(activity, 3);
                break;
            case R.id.main_navigation_home:
                MainActivity.selectTab(activity, 0);
                break;
            case R.id.main_navigation_category_recent:
                MainActivity.selectTab(activity, 2);
                break;
            default:
                return false;
        }
        return true;
    }
}
