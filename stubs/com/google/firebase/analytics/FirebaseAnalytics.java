// Stand-in for FirebaseAnalytics: keeps the logged events and user properties in memory. The
// project calls the measurement object a directly (zzg = log event, zzj = set user property).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Measurement a = new Measurement();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zzg(name, params);
    }

    public static final class Measurement {
        public final ArrayList<String> events = new ArrayList<>();
        public final ArrayList<Bundle> eventParams = new ArrayList<>();
        public final LinkedHashMap<String, Object> userProperties = new LinkedHashMap<>();

        public synchronized void zzg(String name, Bundle params) {
            events.add(name);
            eventParams.add(params == null ? new Bundle() : new Bundle(params));
        }

        public synchronized void zzj(String origin, String name, Object value, boolean fromApp) {
            userProperties.put(name, value);
        }
    }
}
