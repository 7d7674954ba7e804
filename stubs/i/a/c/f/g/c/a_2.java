// Stand-in for AndEngine's IMenuItem (obfuscated i.a.c.f.g.c.a_2).
package i.a.c.f.g.c;

public interface a_2 extends i.a.c.b_2 {
    float getHeight();

    /** setPosition */
    void n(float x, float y);
}
