// Stand-in for Play Billing's getBuyIntent call (R8: d.b.a.a.v): the bound store's answer for one SKU,
// RESPONSE_CODE 0 and a BUY_INTENT for a product the store offers, else 4 (item unavailable).
package d.b.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

public class v implements Callable<Bundle> {
    public final c_2 a;
    public final i_2 b;

    public v(c_2 client, i_2 skuDetails, String skuType) {
        this.a = client;
        this.b = skuDetails;
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        if (c_2.product(b.a()) == null) {
            bundle.putInt("RESPONSE_CODE", 4);
            bundle.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
            return bundle;
        }
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(a.e, 0,
                new Intent().putExtra("productId", b.a()), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
