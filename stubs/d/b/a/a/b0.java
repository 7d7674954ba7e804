// Stand-in for Play Billing's getBuyIntentExtraParams call (R8: d.b.a.a.b0): answers as getBuyIntent (v).
package d.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingFlowParams;

public class b0 extends v {
    public b0(c_2 client, int apiVersion, i_2 skuDetails, String skuType, BillingFlowParams params, Bundle extras) {
        super(client, skuDetails, skuType);
    }
}
