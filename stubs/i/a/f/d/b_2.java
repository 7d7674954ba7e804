// Stand-in for AndEngine's GLState (obfuscated i.a.f.d.b_2): rendering is not rebuilt, only the model-view
// translation stack is kept.
package i.a.f.d;

public class b_2 {
    public final a_2 m = new a_2();

    /** enableDither */
    public void c() { }

    /** translateModelViewGLMatrixf */
    public void j(float x, float y, float z) { m.translate(x, y, z); }

    /** popModelViewGLMatrix */
    public void h() { m.a(); }
}
