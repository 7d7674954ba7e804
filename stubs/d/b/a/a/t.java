// Stand-in for Play Billing's acknowledge call (R8: d.b.a.a.t): OK for a purchase the bound store holds.
package d.b.a.a;

import java.util.concurrent.Callable;

public class t implements Callable<Void> {
    public final c_2 a;
    public final a_2 b;
    public final b_2 c;

    public t(c_2 client, a_2 params, b_2 listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() {
        final e_2 result = c_2.owned(b.a, false);
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result);
            }
        });
        return null;
    }
}
