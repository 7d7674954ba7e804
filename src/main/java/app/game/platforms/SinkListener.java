package app.game.platforms;

/**
 * Modifier listener that lowers the trigger block's body by 0.125 units
 * when the modifier finishes.
 */
public class SinkListener implements i.a.c.d.h_2.a_2 {
    public final TriggerBody target;

    public SinkListener(TriggerBody target) {
        this.target = target;
    }

    @Override public void a(i.a.h.i.g_2 event, Object entity) { }
    @Override public void d(i.a.h.i.g_2 event, Object entity) {
        // Keeps x and resets the angle to 0. Each finished modifier lowers the body by another
        // 0.125.
        target.body.setTransform(target.body.getPosition().x,
                                 target.body.getPosition().y - 0.125f, 0);
    }
}
