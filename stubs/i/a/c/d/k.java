// Stand-in for AndEngine's MoveXModifier (obfuscated i.a.c.d.k).
package i.a.c.d;

import app.animation.easing.Easing;

public class k extends f_2 {
    public k(float duration, float fromX, float toX, h_2.a_2 listener) {
        this(duration, fromX, toX, listener, null);
    }

    public k(float duration, float fromX, float toX, h_2.a_2 listener, Easing ease) {
        super(duration, fromX, toX, listener, ease);
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        entity.Y(value(progress));
    }
}
