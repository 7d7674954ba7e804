// Stand-in for AndEngine's TMXObjectProperty (obfuscated i.a.d.b.g_2): its value (b); the project reads no name.
package i.a.d.b;

public class g_2 {
    public final String b;

    public g_2(String value) {
        b = value;
    }
}
