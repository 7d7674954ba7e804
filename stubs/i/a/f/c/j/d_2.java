// Stand-in for AndEngine's TextureRegion (obfuscated i.a.f.c.j.d_2): an image of the atlas at x, y (set when the
// atlas is built) with the image's pixel size.
package i.a.f.c.j;

public class d_2 implements b_2 {
    public final i.a.f.c.h.c.a_2 atlas;
    public final String file;
    public int x, y;
    public final int width, height;

    public d_2(i.a.f.c.h.c.a_2 atlas, String file, int x, int y, int width, int height) {
        this.atlas = atlas;
        this.file = file;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getWidth() { return width; }

    @Override
    public float getHeight() { return height; }
}
