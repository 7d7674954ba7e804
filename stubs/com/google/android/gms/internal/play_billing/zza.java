// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing.zza):
// logging, reading the store's response bundles, and the buy-intent extras.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;

public final class zza {
    public static void zzj(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void zzk(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** RESPONSE_CODE of the bundle: 0 when absent, 6 (error) for no bundle or a non-int */
    public static int zza(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        zzk(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** DEBUG_MESSAGE of the bundle, "" when absent */
    public static String zzh(Bundle bundle, String tag) {
        if (bundle == null) return "";
        Object msg = bundle.get("DEBUG_MESSAGE");
        return msg == null ? "" : msg.toString();
    }

    public static Bundle zze(BillingFlowParams params, boolean acknowledgeSupported, boolean pendingPurchases, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        if (params.e != 0) extras.putInt("prorationMode", params.e);
        if (params.b != null) extras.putString("accountId", params.b);
        if (params.d != null) extras.putString("obfuscatedProfileId", params.d);
        if (params.c != null) extras.putString("oldSkuPurchaseToken", params.c);
        if (params.g) extras.putBoolean("vr", true);
        if (acknowledgeSupported && pendingPurchases) extras.putBoolean("enablePendingPurchases", true);
        return extras;
    }
}
