/*
 * Returns Gravity.CENTER for every row whatever its item count, so the chips layout centers them.
 */
package app.ui.handlers;

import android.view.Gravity;

import com.elradex.status.ui.FullscreenActivity;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public class CenterGravityProvider implements IChildGravityResolver {

    public CenterGravityProvider(FullscreenActivity activity) { }

    @Override
    public int getItemGravity(int count) {
        return Gravity.CENTER;
    }
}
