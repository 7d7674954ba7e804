// Stand-in for Play Billing's ConsumeResponseListener (R8: d.b.a.a.g_2).
package d.b.a.a;

public interface g_2 {
    default void a(e_2 billingResult, String purchaseToken) {
    }
}
