// Stand-in for AndEngine's ITextureRegion (obfuscated i.a.f.c.j.b_2).
package i.a.f.c.j;

public interface b_2 {
    float getWidth();

    float getHeight();
}
