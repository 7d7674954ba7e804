/*
 * Lazily created single instance giving access to the private "sound" preferences file. Callers
 * read through the prefs field and write through edit(), whose changes are saved only after commit
 * or apply.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public class SoundPrefs {
    public SharedPreferences prefs;

    public SoundPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sound", Context.MODE_PRIVATE);
    }

    public volatile static SoundPrefs instance;
    /**
     * The first caller's context creates the instance, and later context arguments are ignored.
     */
    public static SoundPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPrefs.class) {
                if (instance == null) {
                    instance = new SoundPrefs(context);
                }
            }
        }
        return instance;
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
