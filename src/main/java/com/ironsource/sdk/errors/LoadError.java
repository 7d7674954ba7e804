package com.ironsource.sdk.errors;

/**
 * Why a load failed.
 */
public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
