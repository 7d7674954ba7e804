// Stand-in for AndEngine's AlphaModifier (obfuscated i.a.c.d.a_2).
package i.a.c.d;

public class a_2 extends f_2 {
    public a_2(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public a_2(float duration, float from, float to, h_2.a_2 listener) {
        // Always linear; AndEngine's AlphaModifier also accepts an ease function.
        super(duration, from, to, listener, null);
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        entity.y(value(progress));
    }
}
