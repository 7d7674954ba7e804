// Stand-in for AndEngine's Scene (obfuscated i.a.c.f.e_2): touch areas c0, an optional child scene Y that is
// updated and touched first (modally if asked), background flag h0.
package i.a.c.f;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class e_2 extends i.a.c.a_2 {
    public ArrayList c0 = new ArrayList();
    public boolean h0 = true;
    public e_2 Y;
    private boolean modalUpdate, modalTouch, bindOnDown;
    private final java.util.HashMap<Integer, i.a.c.a_2> bound = new java.util.HashMap<>();
    private e_2 parentScene;

    public e_2() {
        super(0, 0, 0, 0);
    }

    /** setChildScene(child, modalDraw, modalUpdate, modalTouch) */
    public void O0(e_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        Y = child;
        if (child != null) child.parentScene = this;
        this.modalUpdate = modalUpdate;
        this.modalTouch = modalTouch;
    }

    /** setTouchAreaBindingOnActionDownEnabled: the area taking a pointer's DOWN gets its moves and UP, even if removed */
    public void P0(boolean bindOnDown) {
        this.bindOnDown = bindOnDown;
    }

    /** clearChildScene */
    @Override
    public void J0() {
        Y = null;
    }

    /** back */
    public void I0() {
        Y = null;
        if (parentScene != null) {
            parentScene.Y = null;
            parentScene = null;
        }
    }

    @Override
    public void p0(float secondsElapsed) {
        e_2 child = Y;
        if (child == null || !modalUpdate) super.p0(secondsElapsed);
        if (child != null && !child.d_5) child.p0(secondsElapsed);
    }

    /** onSceneTouchEvent: child scene, then the touch areas holding the point, last registered first */
    public boolean N0(i.a.e.a.a_2 event) {
        e_2 child = Y;
        if (child != null && (child.N0(event) || modalTouch)) return true;
        i.a.c.a_2 held = event.a() ? null : bound.get(event.pointerId);
        if (event.a() || event.c() || event.d == android.view.MotionEvent.ACTION_CANCEL) bound.remove(event.pointerId);
        if (held != null) {
            float[] local = held.convertSceneToLocalCoordinates(event.b, event.e);
            if (held.i(event, local[0], local[1])) return true;
        }
        for (int idx = c0.size() - 1; idx >= 0; idx--) {
            if (idx >= c0.size()) continue;
            Object area = c0.get(idx);
            if (area instanceof i.a.c.f.g.c.c.a_2) area = ((i.a.c.f.g.c.c.a_2) area).a;
            if (!(area instanceof i.a.c.a_2) || area == held) continue;
            i.a.c.a_2 entity = (i.a.c.a_2) area;
            float[] local = entity.convertSceneToLocalCoordinates(event.b, event.e);
            if (local[0] >= 0 && local[0] <= entity.t && local[1] >= 0 && local[1] <= entity.u_2
                    && entity.i(event, local[0], local[1])) {
                if (bindOnDown && event.a()) bound.put(event.pointerId, entity);
                return true;
            }
        }
        return false;
    }
}
