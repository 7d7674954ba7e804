// Stand-in for Play Services' GoogleApiClient (Games sign-in): connect() connects at once, with no account.
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class GoogleApiClient {
    public boolean connected;
    public int connectCalls;

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connectCalls++;
        connected = true;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient() {
            };
        }
    }
}
