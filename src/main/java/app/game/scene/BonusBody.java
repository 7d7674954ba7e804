package app.game.scene;

import app.game.levels.AbstractTimerActor;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Bonus collected at most once per instance. triggered is never cleared here.
 */
public class BonusBody extends AbstractTimerActor {

    /**
     * Ref to {@link GameScene.BumpOwner}
     */
    public final GameScene.BumpOwner hud;

    /**
     * Boolean for tracking triggered Bonuses.
     */
    public boolean triggered;

    /**
     * Constructor.
     *
     * @param hud ref to {@link GameScene.BumpOwner}
     * @param x x-coord.
     * @param y y-coord.
     * @param renderer the texture region.
     * @param stage the vertex buffer manager.
     * @param world not used.
     * @param fixture not used.
     */
    public BonusBody(GameScene.BumpOwner hud, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 world, FixtureDef fixture) {
        super(x, y, renderer, stage);
        this.triggered = false;
        this.hud = hud;
    }

    @Override
    public void onTrigger() {
        // Needs contact with the player and is ignored while the player is attacking.
        if (!this.triggered && this.hud.scene.player.collidesWith(this) && !this.hud.scene.player.isAttacking) {
            this.deactivate();
            this.triggered = true;
            // bonusSound is optional and is skipped when null.
            if (this.hud.scene.game.bonusSound != null) {
                this.hud.scene.game.bonusSound.f();
            }
            // Adds 350 to the score, 100 more than a coin.
            this.hud.scene.addScore(350);
        }
    }
}
