// Stand-in for AndEngine's TiledTextureRegion (obfuscated i.a.f.c.j.e_2): the image split into columns x rows
// tiles; width and height are a tile's.
package i.a.f.c.j;

public class e_2 extends d_2 implements c_2 {
    public final int columns, rows;

    public e_2(String file, int width, int height, int columns, int rows) {
        super(file, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public float getWidth() { return (float) width / columns; }

    @Override
    public float getHeight() { return (float) height / rows; }

    @Override
    public int getTileCount() { return columns * rows; }
}
