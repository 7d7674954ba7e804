// Stand-in for AndEngine's GLState (obfuscated i.a.f.d.b_2): rendering is not rebuilt, only the model-view
// translation stack and the dither flag are kept.
package i.a.f.d;

public class b_2 {
    public final a_2 m = new a_2();
    public boolean dither;

    /** enableDither */
    public void c() { dither = true; }

    /** translateModelViewGLMatrixf */
    public void j(float x, float y, float z) { m.translate(x, y, z); }

    /** popModelViewGLMatrix */
    public void h() { m.a(); }
}
