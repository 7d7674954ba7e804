package app.game.scene;

import app.game.levels.AbstractToggleActor;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Coin collected at most once per instance. triggered is set on pickup and never cleared here.
 */
public class CoinBody extends AbstractToggleActor {

    /**
     * Ref to {@link GameScene.BumpOwner}
     */
    public final GameScene.BumpOwner hud;

    /**
     * Coin tracking boolean.
     */
    public boolean triggered;

    /**
     * Constructor
     *
     * @param hud ref to {@link GameScene.BumpOwner}.
     * @param x x-coord.
     * @param y y-coord.
     * @param renderer the texture region.
     * @param stage the vertex buffer manager.
     * @param world not used.
     * @param fixture not used.
     */
    public CoinBody(GameScene.BumpOwner hud, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 world, FixtureDef fixture) {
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
            // Each pickup adds 250 to the score and calls startCutscene with 50.
            this.hud.scene.addScore(250);
            this.hud.scene.player.startCutscene(50);
        }
    }

}
