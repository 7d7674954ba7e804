// Stand-in for an R8 outline class (obfuscated d.b.b.a.a_2): inlined arithmetic and string concatenation.
package d.b.b.a;

public class a_2 {
    public static float a(float p0, float p1, float p2, float p3) {
        return p0 / p1 + p2 + p3;
    }

    public static String j(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }
}
