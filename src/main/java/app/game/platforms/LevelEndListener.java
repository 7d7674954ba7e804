/*
 * Runs inside the level-finish sequence owned by a StartRiseListener: a clears player.g0, updates
 * the air frame, reports onLevelEnd, and then starts a timer built with 1.5 that hands over to
 * LevelUpListener, which reaches the scene through this listener's owner.
 */
package app.game.platforms;

import app.game.GameContext;

public class LevelEndListener implements i.a.c.d.h_2.a_2 {
    public final StartRiseListener owner;

    public LevelEndListener(StartRiseListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(i.a.h.i.g_2 action, Object target) {
        this.owner.player.J(new i.a.c.d.a_2(1.5f, 1.0f, 0.0f));
        PlayerEntity playerEntity = this.owner.player;
        playerEntity.g0 = false;
        playerEntity.updateAirFrame();
        GameContext.INSTANCE.activity.onLevelEnd(null);
        this.owner.player.startTimer(new i.a.b.d.f.b_2(1.5f, false, new LevelUpListener(this)));
    }

    @Override
    public void d(i.a.h.i.g_2 action, Object obj) {
    }
}
