// Stand-in for AndEngine's BitmapTextureAtlas (obfuscated i.a.f.c.h.c.a_2): its size; nothing is uploaded, so
// load()/h() do nothing.
package i.a.f.c.h.c;

public class a_2 {
    public final int width, height;

    public a_2(i.a.f.c.e_2 manager, int width, int height, i.a.f.c.f_2 options) {
        this.width = width;
        this.height = height;
    }

    public void load() { }

    /** unload */
    public void h() { }
}
