// Stand-in for AndEngine's Entity (obfuscated i.a.c.a_2), AnchorCenter: (n, o_2) is the centre in the parent's
// frame, whose origin is the parent's bottom-left corner; y grows upwards; rotation v in degrees, clockwise.
package i.a.c;

import java.util.ArrayList;

public class a_2 implements b_2 {
    @SuppressWarnings("unchecked")
    public static i.a.h.e.b_2<b_2> U = new a_2$a();

    public float n, o_2;
    /** width, height */
    public float t, u_2;
    /** rotation in degrees */
    public float v;
    /** visible */
    public boolean b = true;
    /** ignoreUpdate */
    public boolean d_5;
    public i.a.h.c.b.a_2 m = new i.a.h.c.b.a_2(1, 1, 1, 1);
    /** children (null until the first attach) and update handlers */
    public ArrayList<b_2> j_3;
    public i.a.b.d.d_2<i.a.b.d.c_2> l_3;

    a_2 parentEntity;
    private final ArrayList<i.a.c.d.h_2> modifiers = new ArrayList<>();
    private float scaleX = 1, scaleY = 1;
    /** scale centre y, local (0 = bottom edge); NaN: the middle, AndEngine's default */
    public float scaleCenterY = Float.NaN;

    public a_2(float x, float y, float width, float height) {
        n = x;
        o_2 = y;
        t = width;
        u_2 = height;
    }

    public b_2 getParent() {
        return parentEntity;
    }

    /** attachChild */
    public void g0(b_2 child) {
        a_2 entity = (a_2) child;
        // A child that already has a parent is detached from it first; AndEngine's attachChild
        // throws IllegalStateException instead.
        if (entity.parentEntity != null) entity.v();
        if (j_3 == null) j_3 = new ArrayList<>();
        j_3.add(entity);
        entity.parentEntity = this;
    }

    /** detachChild */
    public boolean o(b_2 child) {
        if (j_3 == null || !j_3.remove(child)) return false;
        U.a(child);
        return true;
    }

    @Override
    public void k() {
        if (j_3 == null) return;
        ArrayList<b_2> old = new ArrayList<>(j_3);
        j_3.clear();
        for (b_2 child : old) U.a(child);
    }

    @Override
    public boolean v() {
        return parentEntity != null && parentEntity.o(this);
    }

    /** onDetached */
    protected void onDetached() {
    }

    /**
     * Does nothing here; AndEngine's dispose marks the entity disposed and throws when called a
     * second time.
     */
    @Override
    public void F() {
    }

    @Override
    public void f(boolean ignoreUpdate) {
        d_5 = ignoreUpdate;
    }

    @Override
    public void setVisible(boolean visible) {
        b = visible;
    }

    /** registerEntityModifier / clearEntityModifiers */
    public void J(i.a.c.d.h_2 modifier) {
        modifiers.add(modifier);
    }

    public void h0() {
        modifiers.clear();
    }

    /** registerUpdateHandler / clearUpdateHandlers */
    public void t0(i.a.b.d.c_2 handler) {
        if (l_3 == null) l_3 = new i.a.b.d.d_2<>();
        l_3.add(handler);
    }

    public void i0() {
        if (l_3 != null) l_3.clear();
    }

    /** setPosition, setX, setY, getX */
    public void n(float x, float y) {
        n = x;
        o_2 = y;
    }

    public void Y(float x) {
        n = x;
    }

    public void Q(float y) {
        o_2 = y;
    }

    public float l0() {
        return n;
    }

    /** setRotation */
    public void H(float degrees) {
        v = degrees;
    }

    public float getRotation() {
        return v;
    }

    /** setScale, setScaleX, setScaleY */
    public void M(float scale) {
        scaleX = scaleY = scale;
    }

    public void z0(float scale) {
        scaleX = scale;
    }

    public void A0(float scale) {
        scaleY = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** setAlpha, setColor */
    public void y(float alpha) {
        m.alpha = alpha;
    }

    public void v0(i.a.h.c.b.a_2 color) {
        m.set(color.red, color.green, color.blue, color.alpha);
    }

    /** after a geometry change; Scene: clearChildScene */
    public void J0() {
    }

    /** onAreaTouched, in local coordinates from the bottom-left corner */
    public boolean i(i.a.e.a.a_2 event, float localX, float localY) {
        return false;
    }

    /** onManagedUpdate: update handlers (backwards, they may remove themselves), modifiers, then children */
    public void p0(float secondsElapsed) {
        // Handlers run before modifiers here; AndEngine's Entity updates its entity modifiers
        // first, then its update handlers.
        if (l_3 != null) l_3.Z(secondsElapsed);
        for (int idx = modifiers.size() - 1; idx >= 0; idx--) {
            if (idx >= modifiers.size()) continue;
            i.a.c.d.h_2 modifier = modifiers.get(idx);
            modifier.onUpdate(secondsElapsed, this);
            if (modifier.isFinished()) modifiers.remove(modifier);
        }
        if (j_3 != null) {
            for (int idx = 0; idx < j_3.size(); idx++) {
                a_2 child = (a_2) j_3.get(idx);
                if (!child.d_5) child.p0(secondsElapsed);
            }
        }
    }

    /** draw hooks: rendering is not rebuilt */
    public void s0(i.a.f.d.b_2 gl, i.a.b.c.a_2 camera) {
    }

    public void o0(i.a.f.d.b_2 gl, i.a.b.c.a_2 camera) {
    }

    /**
     * Rotation is always about the centre and the horizontal scale centre is always the middle,
     * with no skew; AndEngine takes both centres from settable values and also applies skew.
     */
    public float[] convertLocalToSceneCoordinates(float x, float y) {
        float cy = Float.isNaN(scaleCenterY) ? u_2 / 2 : scaleCenterY;
        float dx = (x - t / 2) * scaleX, dy = (y - cy) * scaleY + cy - u_2 / 2;
        if (v != 0) {
            double rad = Math.toRadians(v);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = dx * cos + dy * sin;
            dy = -dx * sin + dy * cos;
            dx = rx;
        }
        return parentEntity == null ? new float[] {n + dx, o_2 + dy}
                : parentEntity.convertLocalToSceneCoordinates(n + dx, o_2 + dy);
    }

    public float[] convertSceneToLocalCoordinates(float x, float y) {
        float[] p = parentEntity == null ? new float[] {x, y} : parentEntity.convertSceneToLocalCoordinates(x, y);
        float dx = p[0] - n, dy = p[1] - o_2;
        if (v != 0) {
            double rad = Math.toRadians(v);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = dx * cos - dy * sin;
            dy = dx * sin + dy * cos;
            dx = rx;
        }
        p[0] = dx / scaleX + t / 2;
        float cy = Float.isNaN(scaleCenterY) ? u_2 / 2 : scaleCenterY;
        p[1] = (dy - cy + u_2 / 2) / scaleY + cy;
        return p;
    }

    public float[] getSceneCenterCoordinates() {
        return convertLocalToSceneCoordinates(t / 2, u_2 / 2);
    }

    /** scene-space bounding box {minX, minY, maxX, maxY} */
    public float[] getSceneBounds() {
        float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int corner = 0; corner < 4; corner++) {
            float[] p = convertLocalToSceneCoordinates(corner % 2 == 0 ? 0 : t, corner < 2 ? 0 : u_2);
            box[0] = Math.min(box[0], p[0]);
            box[1] = Math.min(box[1], p[1]);
            box[2] = Math.max(box[2], p[0]);
            box[3] = Math.max(box[3], p[1]);
        }
        return box;
    }

    /** contains(sceneX, sceneY) */
    public boolean contains(float x, float y) {
        float[] p = convertSceneToLocalCoordinates(x, y);
        return p[0] >= 0 && p[0] <= t && p[1] >= 0 && p[1] <= u_2;
    }
}
