// Stand-in for Firebase Remote Config's ConfigFetchHandler (members as the R8 build names them).
// There is no server: a fetch succeeds and brings no values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    /** default minimum fetch interval, seconds */
    public static long j = 43200L;

    /** metadata client: a holds the settings */
    public final Metadata h;
    /** fetched-configs cache */
    public final Cache f;
    public final Executor c = Runnable::run;
    public long lastFetchMillis = -1;

    public ConfigFetchHandler(Context context) {
        h = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        f = new Cache();
    }

    /** fetches unless the last fetch is newer than minInterval seconds; the result is the fetched configs */
    public Task<HashMap<String, String>> e(long minInterval, Task<HashMap<String, String>> cached) {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < minInterval * 1000L && cached.isSuccessful()) {
            return Tasks.forResult(cached.getResult());
        }
        lastFetchMillis = now;
        f.a = new HashMap<>();
        return Tasks.forResult(f.a);
    }

    public static class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences prefs) {
            this.a = prefs;
        }
    }

    public static class Cache {
        /** last fetched configs */
        public HashMap<String, String> a = new HashMap<>();

        public Task<HashMap<String, String>> b() {
            return Tasks.forResult(a);
        }
    }
}
