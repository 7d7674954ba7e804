// Stand-in for AndEngine's ButtonSprite (obfuscated i.a.c.h.c_2); the project's buttons handle their own touches.
package i.a.c.h;

public class c_2 extends e_2 {
    public c_2(float x, float y, i.a.f.c.j.c_2 region, i.a.f.e.e_2 vbom) {
        super(x, y, region, vbom);
    }
}
