// Stand-in for AndEngine's SpriteMenuItem (obfuscated i.a.c.f.g.c.b_2).
package i.a.c.f.g.c;

public class b_2 extends i.a.c.h.d_2 implements a_2 {
    private final int id;

    public b_2(int id, float width, float height, i.a.f.c.j.b_2 region, i.a.f.e.e_2 vbom) {
        super(0, 0, width, height, region, vbom);
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
