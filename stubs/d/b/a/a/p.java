// Stand-in for one SKU of Play Billing's SKU-details query (R8: d.b.a.a.p).
package d.b.a.a;

public class p {
    public final String a;

    public p(String sku) {
        this.a = sku;
    }
}
