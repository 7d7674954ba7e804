// Stand-in for Play Billing's owned-purchases query (R8: d.b.a.a.c0): the bound store's purchases.
package d.b.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.android.billingclient.api.Purchase;

public class c0 implements Callable<Purchase.a_2> {
    public c0(c_2 client, String skuType) {
    }

    @Override
    public Purchase.a_2 call() {
        synchronized (c_2.storeOwned) {
            return new Purchase.a_2(o.k, new ArrayList<>(c_2.storeOwned));
        }
    }
}
