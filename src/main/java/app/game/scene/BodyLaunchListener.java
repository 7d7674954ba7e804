package app.game.scene;

import app.game.enemy.BouncingEnemy;

/**
 * Timer listener that gives a moving enemy a new BodyLaunchCallback.
 */
public class BodyLaunchListener implements i.a.b.d.f.a_2 {

    /**
     * Ref to {@link GameScene}
     */
    public final GameScene scene;

    /**
     * Ref to {@link BouncingEnemy} holding this listener.
     */
    public final BouncingEnemy enemy;

    /**
     * Constructor.
     *
     * @param scene ref to {@link GameScene}.
     * @param enemy ref to {@link BouncingEnemy} holding this listener.
     */
    public BodyLaunchListener(GameScene scene, BouncingEnemy enemy) {
        this.scene = scene;
        this.enemy = enemy;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        long[] frameDurations;
        if (this.enemy.moving) {
            // A defeated enemy gets no new callback, even while moving.
            if (this.enemy.defeated) {
                return;
            }
            // Eight durations, of which the first four are zero.
            frameDurations = new long[]{0L, 0L, 0L, 0L, 100L, 100L, 100L, 100L};
            this.enemy.l0.b(frameDurations, 0, 7, 3);
            this.enemy.X0(new BodyLaunchCallback(this));
        }
    }
}
