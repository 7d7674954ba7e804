// Stand-in for AndEngine's TiledSprite (obfuscated i.a.c.h.e_2): e0 is the tile shown.
package i.a.c.h;

public class e_2 extends d_2 {
    public int e0;

    public e_2(float x, float y, i.a.f.c.j.c_2 region, i.a.f.e.e_2 vbom) {
        super(x, y, region, vbom);
    }

    public e_2(float x, float y, float width, float height, i.a.f.c.j.c_2 region, i.a.f.e.e_2 vbom) {
        super(x, y, width, height, region, vbom);
    }

    /** getTileCount */
    public int Q0() {
        return ((i.a.f.c.j.c_2) getTextureRegion()).getTileCount();
    }
}
