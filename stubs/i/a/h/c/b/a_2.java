// Stand-in for AndEngine's Color (obfuscated i.a.h.c.b.a_2): r, g, b, a in 0..1; the shared constants are
// only read (entities copy them).
package i.a.h.c.b;

public class a_2 {
    /** WHITE, BLACK, CYAN, PINK, TRANSPARENT */
    public static final a_2 g = new a_2(1, 1, 1, 1);
    public static final a_2 h = new a_2(0, 0, 0, 1);
    public static final a_2 l = new a_2(0, 1, 1, 1);
    public static final a_2 n = new a_2(1, 0, 1, 1);
    public static final a_2 o = new a_2(0, 0, 0, 0);

    public float red, green, blue, alpha;

    public a_2(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    public void set(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
    }
}
