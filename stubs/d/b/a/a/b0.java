// Stand-in for Play Billing's getBuyIntentExtraParams call (R8: d.b.a.a.b0).
package d.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

import com.android.billingclient.api.BillingFlowParams;

public class b0 implements Callable<Bundle> {
    public final c_2 a;
    public final int b;
    public final i_2 c;
    public final String d;
    public final BillingFlowParams e;
    public final Bundle f;

    public b0(c_2 client, int apiVersion, i_2 skuDetails, String skuType, BillingFlowParams params, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = skuDetails;
        this.d = skuType;
        this.e = params;
        this.f = extras;
    }

    @Override
    public Bundle call() {
        return v.buyIntent(a, c);
    }
}
