// Stand-in for AndEngine's Rectangle (obfuscated i.a.c.e.b_2).
package i.a.c.e;

public class b_2 extends i.a.c.g.a_2 {
    public b_2(float x, float y, float width, float height, i.a.f.e.e_2 vbom) {
        super(x, y, width, height);
    }
}
