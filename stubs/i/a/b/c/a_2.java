// Stand-in for AndEngine's BoundCamera (obfuscated i.a.b.c.a_2): once D(...) set the bounds p..q, r..s, every
// recentring keeps the view inside them (centred on them when the view is larger).
package i.a.b.c;

public class a_2 extends b_2 {
    public boolean o;
    public float p, q, r, s;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /** setBounds(xMin, yMin, xMax, yMax) */
    public void D(float xMin, float yMin, float xMax, float yMax) {
        p = xMin;
        r = yMin;
        q = xMax;
        s = yMax;
        o = true;
    }

    @Override
    public void G(float x, float y) {
        super.G(x, y);
        if (!o) return;
        float halfW = getWidth() / 2, halfH = getHeight() / 2;
        float cx = q - p < 2 * halfW ? (p + q) / 2 : Math.max(p + halfW, Math.min(q - halfW, z()));
        float cy = s - r < 2 * halfH ? (r + s) / 2 : Math.max(r + halfH, Math.min(s - halfH, C()));
        super.G(cx, cy);
    }
}
