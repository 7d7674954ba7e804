/*
 * Modifier listener whose a callback sets the target entity's b field to false; its d callback
 * does nothing.
 */
package app.game.platforms;

public class ResetFlagHandler implements i.a.c.d.h_2.a_2 {
    public final i.a.c.h.d_2 target;

    public ResetFlagHandler(PlayerEntity playerEntity, i.a.c.h.d_2 targetEntity) {
        this.target = targetEntity;
    }

    @Override
    public void a(i.a.h.i.g_2 event, Object obj) {
        this.target.b = false;
    }

    @Override
    public void d(i.a.h.i.g_2 event, Object obj) {
    }
}
