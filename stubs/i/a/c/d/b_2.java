// Stand-in for AndEngine's ColorModifier (obfuscated i.a.c.d.b_2): tweens the entity colour's red, green, blue.
package i.a.c.d;

public class b_2 extends f_2 {
    private final float[] start, end;

    public b_2(float duration, i.a.h.c.b.a_2 from, i.a.h.c.b.a_2 to) {
        super(duration, 0, 1, null, null);
        start = new float[] {from.red, from.green, from.blue};
        end = new float[] {to.red, to.green, to.blue};
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        entity.m.set(start[0] + (end[0] - start[0]) * progress, start[1] + (end[1] - start[1]) * progress,
                start[2] + (end[2] - start[2]) * progress, entity.m.alpha);
    }
}
