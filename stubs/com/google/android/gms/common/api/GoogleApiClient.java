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
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient() {
            };
        }
    }
}
