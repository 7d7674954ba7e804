// Stand-in for AndEngine's Sprite (obfuscated i.a.c.h.d_2): a shape showing a texture region (not drawn).
package i.a.c.h;

public class d_2 extends i.a.c.g.a_2 {
    /** cullingEnabled */
    public boolean c;
    /** flippedHorizontal, set through P0 */
    public boolean c0;
    public int h;
    public float x;
    public i.a.c.h.g.d_2 b0;
    private final i.a.f.c.j.b_2 region;

    public d_2(float x, float y, i.a.f.c.j.b_2 region, i.a.f.e.e_2 vbom) {
        this(x, y, region.getWidth(), region.getHeight(), region, vbom);
    }

    public d_2(float x, float y, float width, float height, i.a.f.c.j.b_2 region, i.a.f.e.e_2 vbom) {
        super(x, y, width, height);
        this.region = region;
        b0 = () -> vbom;
    }

    public i.a.f.c.j.b_2 getTextureRegion() {
        return region;
    }

    public void P0(boolean flippedHorizontal) {
        c0 = flippedHorizontal;
    }

    /** vertex / colour refreshes: nothing is drawn */
    public void F0() {
    }

    public void G0() {
    }

    /** setScaleCenterY */
    public void y0(float value) {
        scaleCenterY = value;
    }
}
