// Stand-in for Play Billing's BillingResult (R8: d.b.a.a.e_2): response code and debug message.
package d.b.a.a;

public class e_2 {
    public int a;
    public String b;
}
