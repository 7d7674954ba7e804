// Stand-in for AndEngine's TextureRegion (obfuscated i.a.f.c.j.d_2): an image of an atlas with the image's pixel
// size (where the atlas places it is not kept: nothing is drawn).
package i.a.f.c.j;

public class d_2 implements b_2 {
    public final String file;
    public final int width, height;

    public d_2(String file, int width, int height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getWidth() { return width; }

    @Override
    public float getHeight() { return height; }
}
