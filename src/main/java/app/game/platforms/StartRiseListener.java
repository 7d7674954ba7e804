/*
 * Animation listener whose callback a sets the player's combo count to 1 and refreshes its
 * animation. It then plays the bounce sound and starts a one-second move of n by a rise distance,
 * handing off to LevelEndListener; callback d does nothing.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;

public class StartRiseListener implements i.a.c.d.h_2.a_2 {
    public final PlayerEntity player;
    public final GameScene gameScene;

    public StartRiseListener(PlayerEntity player, GameScene scene) {
        this.player = player;
        this.gameScene = scene;
    }

    @Override
    public void a(i.a.h.i.g_2 event, Object object) {
        PlayerEntity playerEntity = this.player;
        playerEntity.comboCount = 1;
        playerEntity.selectAnimation();
        // Larger forms rise 8 further; for example, n of 1000 ends at 1431, or 1423 for form 0.
        float rise = playerEntity.formState >= 1 ? 431.0f : 423.0f;
        GameContext gameContext = GameContext.INSTANCE;
        i.a.a.f.a_2 sound = gameContext.bounceSound;
        if (sound != null) {
            sound.f();
        }
        playerEntity.J(new i.a.c.d.k(1.0f, playerEntity.n, playerEntity.n + rise, new LevelEndListener(this)));
    }

    @Override
    public void d(i.a.h.i.g_2 event, Object object) {
    }
}
