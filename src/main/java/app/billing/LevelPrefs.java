/*
 * Holds level data in the private "levels" preferences file through one lazily created shared
 * instance.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class LevelPrefs {
    public SharedPreferences prefs;

    public LevelPrefs(Context context) {
        // Uses the application context, so the singleton does not keep the caller's context.
        prefs = context.getApplicationContext().getSharedPreferences("levels", Context.MODE_PRIVATE);
    }

    /**
     * Volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    public volatile static LevelPrefs instance;

    /**
     * Only the first call uses its context, and later calls return the same instance whatever
     * context they pass.
     */
    public static LevelPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LevelPrefs.class) {
                if (instance == null) {
                    instance = new LevelPrefs(context);
                }
            }
        }
        return instance;
    }


    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public boolean getBoolean(String string, boolean value) {
        return prefs.getBoolean(string, value);
    }

    public int getInt(String string, int value) {
        return prefs.getInt(string, value);
    }

    public String getString(String string,  String value) {
        return prefs.getString(string, value);
    }
}
