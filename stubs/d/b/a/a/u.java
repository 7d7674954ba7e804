// Stand-in for Play Billing's consume call (R8: d.b.a.a.u): the bound store drops the purchase.
package d.b.a.a;

import java.util.concurrent.Callable;

import com.android.billingclient.api.Purchase;

public class u implements Callable<Void> {
    public final c_2 a;
    public final f_2 b;
    public final g_2 c;

    public u(c_2 client, f_2 params, g_2 listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() {
        boolean owned = false;
        synchronized (c_2.storeOwned) {
            for (Purchase purchase : c_2.storeOwned) {
                if (purchase.a().equals(b.a)) {
                    owned = c_2.storeOwned.remove(purchase);
                    break;
                }
            }
        }
        final e_2 result = owned ? o.k : o.r(8, "Item not owned.");
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result, b.a);
            }
        });
        return null;
    }
}
