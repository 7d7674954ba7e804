// Stand-in for AndEngine's TMXObjectProperty (obfuscated i.a.d.b.g_2): a name (a) and value (b).
package i.a.d.b;

public class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        a = name;
        b = value;
    }
}
