/*
 * Radio button that applies the Material theme overlay and default style, and copies any
 * buttonTint attribute onto the button. It can instead tint the button from the theme's
 * colorControlActivated, colorOnSurface and colorSurface. That theme-derived list is built once
 * and cached in materialTintList. onAttachedToWindow applies it only when useMaterialThemeColors
 * is on and no tint is already set.
 */
package radiobutton;

import com.google.android.material.R.attr;
import com.google.android.material.R.style;
import com.google.android.material.R.styleable;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import util.ThemeUtils;

public class MaterialRadioButton extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES = style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Row order matters: 0 is enabled+checked, 1 is enabled+unchecked, 2 is disabled+checked and 3
     * is disabled+unchecked. A negative attribute id means that state must be absent.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // ThemeEnforcement wraps the context before super runs, and getContext then returns that
        // wrapped context for the attribute reads.
        super(ThemeEnforcement.createThemedContext(context, attributeSet, attr.radioButtonStyle, DEF_STYLE_RES), attributeSet,attr.radioButtonStyle);

        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, styleable.MaterialRadioButton, attr.radioButtonStyle, DEF_STYLE_RES);
        /**
         * 将自定义属性 buttonTint 赋值给 android:button
         */
        if (obtainStyledAttributes.hasValue(styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, ThemeUtils.resolveColorStateList(context2, obtainStyledAttributes, styleable.MaterialRadioButton_buttonTint));
        }
        /**
         * 赋值 使用MaterialThemeColor
         */
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycled after both reads, so the array must not be used after this line.
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            // The colours are resolved only on the first call, so later theme changes do not reach
            // the cached list.
            int resolveColor = ThemeUtils.resolveColor(this, attr.colorControlActivated);
            int resolveColor2 = ThemeUtils.resolveColor(this, attr.colorOnSurface);
            int resolveColor3 = ThemeUtils.resolveColor(this, attr.colorSurface);
            int[] iArr = new int[ENABLED_CHECKED_STATES.length];
            // blendColors gets colorSurface first and a second colour at weights 1.0, 0.54, 0.38
            // and 0.38, one for each state row in order.
            iArr[0] = ThemeUtils.blendColors(resolveColor3, resolveColor, 1.0f);
            iArr[1] = ThemeUtils.blendColors(resolveColor3, resolveColor2, 0.54f);
            iArr[2] = ThemeUtils.blendColors(resolveColor3, resolveColor2, 0.38f);
            iArr[3] = ThemeUtils.blendColors(resolveColor3, resolveColor2, 0.38f);
            this.materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();

        // Skipped when a tint already exists, so an explicit buttonTint from XML takes precedence
        // over the theme colours.
        if(useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this)==null){
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean result){
        this.useMaterialThemeColors = result;
        if(result){
            CompoundButtonCompat.setButtonTintList(this,getMaterialThemeColorsTintList());
        }else{
            // Passing false clears any tint, including one set from buttonTint.
            CompoundButtonCompat.setButtonTintList(this,null);
        }
    }

}
