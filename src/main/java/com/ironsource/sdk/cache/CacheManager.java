package com.ironsource.sdk.cache;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the metadata of the cached items in {@link #store}.
 */
public class CacheManager {
    public final Store store = new Store();

    public static class Store {
        public final HashMap<String, JSONObject> entries = new HashMap<>();

        /** Merges the patch's keys into the entry's metadata, creating the entry if needed. */
        public synchronized void update(String name, JSONObject patch) throws JSONException {
            JSONObject entry = entries.get(name);
            if (entry == null) {
                entry = new JSONObject();
                entries.put(name, entry);
            }
            for (Iterator<String> keys = patch.keys(); keys.hasNext(); ) {
                String key = keys.next();
                entry.put(key, patch.get(key));
            }
        }
    }
}
