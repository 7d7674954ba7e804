// Stand-in for AndEngine's ScaleModifier (obfuscated i.a.c.d.q): uniform, or x and y separately.
package i.a.c.d;

import app.animation.easing.Easing;

public class q extends f_2 {
    private final float fromY, toY;
    private final boolean separate;

    public q(float duration, float from, float to) {
        this(duration, from, to, (h_2.a_2) null);
    }

    public q(float duration, float from, float to, h_2.a_2 listener) {
        super(duration, from, to, listener, null);
        fromY = from;
        toY = to;
        separate = false;
    }

    public q(float duration, float from, float to, Easing ease) {
        super(duration, from, to, null, ease);
        fromY = from;
        toY = to;
        separate = false;
    }

    public q(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration, fromX, toX, null, null);
        this.fromY = fromY;
        this.toY = toY;
        separate = true;
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        if (!separate) {
            entity.M(value(progress));
            return;
        }
        entity.z0(value(progress));
        entity.A0(fromY + (toY - fromY) * progress);
    }
}
