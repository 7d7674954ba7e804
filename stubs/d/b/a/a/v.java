// Stand-in for Play Billing's getBuyIntent call (R8: d.b.a.a.v): the bound store's answer for one SKU.
package d.b.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

public class v implements Callable<Bundle> {
    public final c_2 a;
    public final i_2 b;
    public final String c;

    public v(c_2 client, i_2 skuDetails, String skuType) {
        this.a = client;
        this.b = skuDetails;
        this.c = skuType;
    }

    @Override
    public Bundle call() {
        return buyIntent(a, b);
    }

    /** RESPONSE_CODE 0 and a BUY_INTENT for a product the store offers, else 4 (item unavailable) */
    static Bundle buyIntent(c_2 client, i_2 sku) {
        Bundle bundle = new Bundle();
        if (c_2.product(sku.a()) == null) {
            bundle.putInt("RESPONSE_CODE", 4);
            bundle.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
            return bundle;
        }
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0,
                new Intent().putExtra("productId", sku.a()), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
