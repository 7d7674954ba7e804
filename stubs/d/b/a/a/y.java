// Stand-in for Play Billing's consume timeout (R8: d.b.a.a.y).
package d.b.a.a;

public class y implements Runnable {
    public final g_2 a;
    public final f_2 b;

    public y(g_2 listener, f_2 params) {
        this.a = listener;
        this.b = params;
    }

    @Override
    public void run() {
        a.a(o.m, b.a);
    }
}
