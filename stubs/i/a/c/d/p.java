// Stand-in for AndEngine's RotationByModifier (obfuscated i.a.c.d.p): adds angle degrees over the duration.
package i.a.c.d;

public class p extends f_2 {
    private float done;

    public p(float duration, float angle) {
        super(duration, 0, angle, null, null);
    }

    @Override
    void onStarted(i.a.c.a_2 entity) {
        done = 0;
    }

    @Override
    void apply(i.a.c.a_2 entity, float progress) {
        float now = value(progress);
        entity.H(entity.getRotation() + now - done);
        done = now;
    }
}
