/*
 * Invokes the hidden Resources.Theme rebase method through reflection, keeping the looked-up
 * Method in static fields shared by all callers.
 */
package fonts;

import android.content.res.Resources;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThemeRebaseHelper {

    public static final Object lock = new Object();

    public static boolean rebaseChecked = false;

    public static Method rebaseMethod = null;

    // Calls the hidden Resources.Theme#rebase() via reflection; the lookup is done only once.
    public static void rebaseTheme(Resources.Theme theme) {
        // The lock makes the check-then-set of rebaseChecked and rebaseMethod atomic, so
        // concurrent first calls do a single lookup.
        synchronized (lock) {
            if (!rebaseChecked) {
                try {
                    rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase");
                    rebaseMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                }
                rebaseChecked = true;
            }

            if (rebaseMethod != null) {
                try {
                    rebaseMethod.invoke(theme);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                    // A failed invocation clears the cached method, so every later call skips the
                    // rebase. Failures are only logged, never rethrown.
                    rebaseMethod = null;
                }
            }
        }
    }
}
