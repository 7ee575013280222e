package app.ui.handlers;

import android.view.Gravity;

import com.elradex.status.ui.FullscreenActivity;

import ra.m_2;

public class CenterGravityProvider implements m_2 {

    public CenterGravityProvider(FullscreenActivity activity) { }

    /**
     * Returns Gravity.CENTER for every count; the activity argument is ignored.
     */
    @Override
    public int a(int count) {
        return Gravity.CENTER;
    }
}
