// Stand-in for Play Billing's ConsumeParams (R8: d.b.a.a.f_2): the purchase token.
package d.b.a.a;

public class f_2 {
    public String a;
}
