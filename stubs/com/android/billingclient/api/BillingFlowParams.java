// Stand-in for Play Billing's BillingFlowParams (fields as the R8 build names them).
package com.android.billingclient.api;

import java.util.ArrayList;

import d.b.a.a.i_2;

public class BillingFlowParams {
    /** whether the SKU names its own package */
    public boolean a;
    /** obfuscated account id */
    public String b;
    /** old SKU purchase token (replacement) */
    public String c;
    /** obfuscated profile id */
    public String d;
    /** replace-SKU proration mode */
    public int e;
    /** the SKUs to buy */
    public ArrayList<i_2> f;
    /** vr purchase flow */
    public boolean g;
}
