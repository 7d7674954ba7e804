/*
 * Completes a trigger step. Callback d sets triggered, and callback a clears it again, so another
 * step can start. Below 2, callback a adds one to e0. At 2 or more it disables the block and its
 * ground body, updates the scene, resets the jump counter and lowers activeTriggerCount.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;

public class TriggerEndListener implements i.a.c.d.h_2.a_2 {
    public final TriggerBlock block;
    public final GameScene scene;

    public TriggerEndListener(TriggerBlock block, GameScene scene) {
        this.block = block;
        this.scene = scene;
    }

    @Override
    public void a(i.a.h.i.g_2 event, Object object) {
        TriggerBlock triggerBlock = this.block;
        GameScene gameScene = this.scene;
        int stage = triggerBlock.e0;
        // Starting from e0 of 0, the first two completions raise it to 1 and then 2, and the third
        // completion removes the block.
        if (stage < 2) {
            triggerBlock.e0 = stage + 1;
            if (triggerBlock.e0 == 0) {
                i.a.a.f.a_2 sound = GameContext.INSTANCE.triggerSound;
                if (sound != null) {
                    sound.f();
                }
            } else {
                i.a.a.f.a_2 sound2 = GameContext.INSTANCE.triggerSound;
                if (sound2 != null) {
                    sound2.f();
                }
            }
        } else {
            i.a.a.f.a_2 sound3 = GameContext.INSTANCE.triggerSound;
            if (sound3 != null) {
                sound3.f();
            }
            triggerBlock.b = false;
            triggerBlock.ground.setActive(false);
            gameScene.updateBlockBodies(triggerBlock, false);
            gameScene.player.resetJumpCounter();
            gameScene.activeTriggerCount--;
            // The count is clamped so extra completions cannot push it below zero.
            if (gameScene.activeTriggerCount < 0) {
                gameScene.activeTriggerCount = 0;
            }
            gameScene.updateCoinLabel();
        }
        this.block.triggered = false;
    }

    @Override
    public void d(i.a.h.i.g_2 event, Object object) {
        this.block.triggered = true;
    }
}
