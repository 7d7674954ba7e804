/*
 * Compares the running device's Android SDK level against a maximum, inclusive.
 */
package app.compat;

import android.os.Build;

public final class BuildCompat {
    public static boolean isSdkAtMost(int sdk_int) {
        return Build.VERSION.SDK_INT <= sdk_int;
    }
}
