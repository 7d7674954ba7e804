/*
 * Second step of RetryListener's sequence, run by the timer it starts: a moves the body to the
 * owner's target, repositions the follow camera and line body, then passes player.J an object
 * whose callback finishes the retry by restoring a dynamic body, refreshing the level and
 * resetting player flags. Every value comes through owner, the RetryListener.
 */
package app.game.platforms;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;
import app.game.scene.GameScene;

public class ContinueListener implements i.a.b.d.f.a_2 {
    public final RetryListener owner;

    public ContinueListener(RetryListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        // Positions are divided by 32 before setTransform, so a target of 640, 320 becomes 20, 10.
        this.owner.player.body.setTransform(this.owner.targetX / 32.0f, this.owner.targetY / 32.0f, 0.0f);
        i.a.b.c.a_2 camera = this.owner.player.followTarget;
        // The first argument trails the target by 600, so targetX 1000 gives 400, and limitX is
        // passed third.
        camera.D(this.owner.targetX - 600.0f, 0.0f, this.owner.limitX, camera.s);
        this.owner.player.updateLineBody();
        // The two middle values are measured from targetY: targetY 300 gives 272 and 464.
        this.owner.player.J(new i.a.c.d.l(1.5f, 572.0f - this.owner.targetY, (704.0f - this.owner.targetY) + 60.0f, new i.a.c.d.h_2.a_2() {

            @Override
            public void a(i.a.h.i.g_2 action, Object target) {
                GameContext.INSTANCE.gameScene.bonusBackdrop.b = false;
                ContinueListener.this.owner.player.body.setTransform(ContinueListener.this.owner.targetX / 32.0f, ContinueListener.this.owner.player.o_2 / 32.0f, 0.0f);
                ContinueListener.this.owner.player.body.setType(BodyDef.BodyType.DynamicBody);
                GameScene gameScene = ContinueListener.this.owner.game;
                gameScene.tiledLevel.h = 0;
                gameScene.player.h = 3;
                gameScene.refreshLevel();
                ContinueListener.this.owner.player.inputLocked = false;
                ContinueListener.this.owner.player.isEntering = false;
                ContinueListener.this.owner.player.comboCount = 1;
                ContinueListener.this.owner.player.updateAirFrame();
                ContinueListener.this.owner.player.inputLocked = false;
                GameContext.INSTANCE.gameScene.player.isStunned = true;
            }

            @Override
            public void d(i.a.h.i.g_2 action, Object target) {
                ContinueListener.this.owner.player.updateAirFrame();
            }
        }));
    }
}
