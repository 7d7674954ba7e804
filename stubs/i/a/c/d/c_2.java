// Stand-in for AndEngine's DelayModifier (obfuscated i.a.c.d.c_2): only waits.
package i.a.c.d;

public class c_2 extends f_2 {
    public c_2(float duration) {
        this(duration, null);
    }

    public c_2(float duration, h_2.a_2 listener) {
        super(duration, 0, 0, listener, null);
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
    }
}
