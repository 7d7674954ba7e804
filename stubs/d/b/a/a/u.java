// Stand-in for Play Billing's consume call (R8: d.b.a.a.u): the bound store drops the purchase.
package d.b.a.a;

import java.util.concurrent.Callable;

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
        final e_2 result = c_2.owned(b.a, true);
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result, b.a);
            }
        });
        return null;
    }
}
