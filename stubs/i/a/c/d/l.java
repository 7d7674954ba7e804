// Stand-in for AndEngine's MoveYModifier (obfuscated i.a.c.d.l).
package i.a.c.d;

import app.animation.easing.Easing;

public class l extends f_2 {
    public l(float duration, float fromY, float toY) {
        this(duration, fromY, toY, null, null);
    }

    public l(float duration, float fromY, float toY, h_2.a_2 listener) {
        this(duration, fromY, toY, listener, null);
    }

    public l(float duration, float fromY, float toY, Easing ease) {
        this(duration, fromY, toY, null, ease);
    }

    public l(float duration, float fromY, float toY, h_2.a_2 listener, Easing ease) {
        super(duration, fromY, toY, listener, ease);
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        entity.Q(value(progress));
    }
}
