// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (R8: d.b.a.a.b_2).
package d.b.a.a;

public interface b_2 {
    default void a(e_2 billingResult) {
    }
}
