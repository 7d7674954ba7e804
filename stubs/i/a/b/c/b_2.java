// Stand-in for AndEngine's Camera (obfuscated i.a.b.c.b_2): the visible rectangle (a..b, c..d, y up), its HUD
// scene `g` and the chase entity `h` whose scene centre it follows on every update.
package i.a.b.c;

public class b_2 implements i.a.b.d.c_2 {
    public float a, b, c, d;
    public i.a.c.f.e_2 g = new i.a.c.f.e_2();
    public i.a.c.b_2 h;

    public b_2(float x, float y, float width, float height) {
        a = x;
        b = x + width;
        c = y;
        d = y + height;
    }

    public float getWidth() { return b - a; }
    public float getHeight() { return d - c; }

    /** getCenterX */
    public float z() { return (a + b) / 2; }

    /** getCenterY */
    public float C() { return (c + d) / 2; }

    /** setCenter */
    public void G(float x, float y) {
        float dx = x - z(), dy = y - C();
        a += dx;
        b += dx;
        c += dy;
        d += dy;
    }

    /** setChaseEntity */
    public void N(i.a.c.b_2 entity) {
        h = entity;
    }

    @Override
    public void Z(float secondsElapsed) {
        if (h != null) {
            float[] centre = ((i.a.c.a_2) h).getSceneCenterCoordinates();
            G(centre[0], centre[1]);
        }
    }
}
