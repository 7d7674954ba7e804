/*
 * Load callbacks: onSuccess with the loaded entry, or onError with its LoadError.
 */
package com.ironsource.sdk.listeners;

import com.ironsource.sdk.cache.CacheEntry;
import com.ironsource.sdk.errors.LoadError;

public interface LoadListener {
    void onSuccess(CacheEntry entry);

    void onError(CacheEntry entry, LoadError error);
}
