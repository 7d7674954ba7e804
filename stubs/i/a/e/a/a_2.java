// Stand-in for AndEngine's TouchEvent (obfuscated i.a.e.a.a_2): pointer pointerId's MotionEvent action d at (b, e).
package i.a.e.a;

public class a_2 {
    public int d;
    public float b, e;
    public int pointerId;

    public a_2(int action, float x, float y, int pointerId) {
        d = action;
        b = x;
        e = y;
        this.pointerId = pointerId;
    }

    /** isActionDown */
    public boolean a() {
        return d == android.view.MotionEvent.ACTION_DOWN;
    }

    /** isActionMove */
    public boolean b() {
        return d == android.view.MotionEvent.ACTION_MOVE;
    }

    /** isActionUp */
    public boolean c() {
        return d == android.view.MotionEvent.ACTION_UP;
    }
}
