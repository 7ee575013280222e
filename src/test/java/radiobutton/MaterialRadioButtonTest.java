/*
 * Checks that MaterialRadioButton, under a MaterialComponents theme, installs a button tint with
 * different colors for enabled-checked, enabled-unchecked and disabled states when theme colors
 * are turned on, and removes the tint when they are turned off.
 */
package radiobutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {

    @Test
    public void materialTintListHasTheFourStates() {
        MaterialRadioButton button = new MaterialRadioButton(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light), null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int checked = tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        int unchecked = tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0);
        // A state set without state_enabled counts as disabled. The empty set must get the same
        // color, so the disabled color is what any state set matching no earlier entry receives.
        int disabled = tint.getColorForState(new int[] {android.R.attr.state_checked}, 0);
        assertNotEquals(checked, unchecked);
        assertNotEquals(unchecked, disabled);
        assertEquals(disabled, tint.getColorForState(new int[] {}, 0));
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
