// Stand-in for AndEngine's Line (obfuscated i.a.c.e.a_2): from (n, o_2) to (a0, b0).
package i.a.c.e;

public class a_2 extends i.a.c.g.a_2 {
    public float a0, b0;

    public a_2(float x1, float y1, float x2, float y2, float lineWidth, i.a.f.e.e_2 vbom) {
        super(x1, y1, Math.abs(x2 - x1), Math.abs(y2 - y1));
        a0 = x2;
        b0 = y2;
    }
}
