// Stand-in for Play Billing's PurchasesUpdatedListener (R8: d.b.a.a.h_2).
package d.b.a.a;

import java.util.List;

import com.android.billingclient.api.Purchase;

public interface h_2 {
    void g(e_2 billingResult, List<Purchase> purchases);
}
