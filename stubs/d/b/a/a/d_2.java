// Stand-in for Play Billing's BillingClientStateListener (R8: d.b.a.a.d_2): setup finished.
package d.b.a.a;

public interface d_2 {
    void a(e_2 billingResult);
}
