// Stand-in for Play Billing's BillingClient: the public type the project keeps; the work is in d.b.a.a.c_2.
package com.android.billingclient.api;

public abstract class BillingClient {
}
