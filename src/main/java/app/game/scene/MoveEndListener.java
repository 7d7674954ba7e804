/*
 * A move callback whose a handler attaches a new MoveWatcher to bonusTarget. Each call of a adds
 * another watcher, and d does nothing.
 */
package app.game.scene;

public class MoveEndListener implements i.a.c.d.h_2.a_2 {
    public final GameScene.BumpOwner owner;
    public final i.a.c.h.d_2 bonusTarget;

    public MoveEndListener(GameScene.BumpOwner owner, i.a.c.h.d_2 bonusTarget) {
        this.owner = owner;
        this.bonusTarget = bonusTarget;
    }

    @Override
    public void a(i.a.h.i.g_2 ev, Object tgt) {
        bonusTarget.t0(new MoveWatcher(this));
    }

    @Override
    public void d(i.a.h.i.g_2 ev, Object tgt) {
    }
}
