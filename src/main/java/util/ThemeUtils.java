package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

/**
 * Theme and colour helpers.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour state list at index, resolving theme attributes that a plain read would miss. */
    public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** The colour that the view's theme gives the attribute. */
    public static int resolveColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    /** Lays overlayColor, at the given alpha, over backgroundColor. */
    public static int blendColors(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
