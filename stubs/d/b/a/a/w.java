// Stand-in for Play Billing's SKU-details query (R8: d.b.a.a.w): the bound store's products of the
// asked ids and type, answered on the UI thread.
package d.b.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class w implements Callable<Void> {
    public final c_2 a;
    public final String b;
    public final ArrayList<p> c;
    public final j_2 d;

    public w(c_2 client, String skuType, ArrayList<p> skus, j_2 listener) {
        this.a = client;
        this.b = skuType;
        this.c = skus;
        this.d = listener;
    }

    @Override
    public Void call() {
        final ArrayList<i_2> found = new ArrayList<>();
        for (p sku : c) {
            i_2 product = c_2.product(sku.a);
            if (product != null && product.b().equals(b)) found.add(product);
        }
        a.c.post(new Runnable() {
            @Override
            public void run() {
                d.a(o.k, found);
            }
        });
        return null;
    }
}
