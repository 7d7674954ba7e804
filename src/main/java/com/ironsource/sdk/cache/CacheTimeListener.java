package com.ironsource.sdk.cache;

import com.ironsource.sdk.errors.LoadError;
import com.ironsource.sdk.listeners.LoadListener;
import org.json.JSONObject;

/**
 * Forwards load callbacks unchanged; only a success also stamps the entry in the manager's store.
 */
public final class CacheTimeListener
        implements LoadListener {
    public CacheManager manager;
    public LoadListener listener;

    public CacheTimeListener(CacheManager manager, LoadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(final CacheEntry entry) {
        // The wrapped listener hears of success before the patch is written, so a failing
        // store update never blocks or changes that callback.
        listener.onSuccess(entry);

        try {
            // Record when this entry was last referenced.
            final JSONObject patch = new JSONObject() {
                {
                    put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            manager.store.update(entry.getName(), patch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(CacheEntry entry, LoadError error) {
        this.listener.onError(entry, error);
    }
}
