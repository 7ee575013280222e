package app.ui.handlers;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elradex.status.ui.MainActivity;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity; // activity that can be selected

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps menu item ids to tab indices 0 to 3; returning false for an unknown id leaves that item
     * unselected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem mItem) {
        // bottom navigation menu item ids
        switch (mItem.getItemId()) {
            // Case order is not tab order: these ids go to tabs 1, 3, 0 and 2.
            case 2131362186:
                MainActivity.selectTab(activity, 1);
                break;
            case 2131362187:
                MainActivity.selectTab(activity, 3);
                break;
            case 2131362190:
                MainActivity.selectTab(activity, 0);
                break;
            case 2131362192:
                MainActivity.selectTab(activity, 2);
                break;
            default:
                return false;
        }
        return true;
    }
}
