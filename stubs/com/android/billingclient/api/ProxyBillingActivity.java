// Stand-in for Play Billing's ProxyBillingActivity: the activity started with the store's "BUY_INTENT".
// With no store it only finishes; a test completes a purchase through BillingManager.g or the
// PURCHASES_UPDATED broadcast.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
