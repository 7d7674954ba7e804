// Stand-in for Play Billing's SKU-details timeout (R8: d.b.a.a.z).
package d.b.a.a;

public class z implements Runnable {
    public final j_2 a;

    public z(j_2 listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.a(o.m, null);
    }
}
