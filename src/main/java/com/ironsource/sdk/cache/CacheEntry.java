package com.ironsource.sdk.cache;

/**
 * A cached item, known by its name.
 */
public class CacheEntry {
    public final String name;

    public CacheEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
