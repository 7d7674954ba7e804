// Stand-in for AndEngine's ITiledTextureRegion (obfuscated i.a.f.c.j.c_2): width and height are a tile's.
package i.a.f.c.j;

public interface c_2 extends b_2 {
    int getTileCount();
}
