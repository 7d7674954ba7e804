// Stand-in for Play Billing's SkuDetailsResponseListener (R8: d.b.a.a.j_2).
package d.b.a.a;

import java.util.List;

public interface j_2 {
    void a(e_2 billingResult, List<i_2> skuDetailsList);
}
