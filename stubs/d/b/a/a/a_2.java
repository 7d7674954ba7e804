// Stand-in for Play Billing's AcknowledgePurchaseParams (R8: d.b.a.a.a_2): the purchase token.
package d.b.a.a;

public class a_2 {
    public String a;
}
