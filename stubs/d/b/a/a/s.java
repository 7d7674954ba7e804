// Stand-in for Play Billing's acknowledge timeout (R8: d.b.a.a.s).
package d.b.a.a;

public class s implements Runnable {
    public final b_2 a;

    public s(b_2 listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.a(o.m);
    }
}
