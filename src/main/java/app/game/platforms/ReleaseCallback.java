/*
 * After a cutscene, calls g(0) on the scene music, then also calls f() on it unless the level is
 * ending or the player is attacking. startCutscene's a callback passes it in a handler built with
 * 0.6.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;

public class ReleaseCallback implements i.a.b.d.f.a_2 {
    public final PlayerEntity player;

    public ReleaseCallback(PlayerEntity player) {
        this.player = player;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timerHandler) {
        i.a.a.e.a_2 restoredMusic = GameContext.INSTANCE.gameScene.sceneMusic;
        if (restoredMusic != null) {
            restoredMusic.g(0);
        }
        GameScene gameScene = GameContext.INSTANCE.gameScene;
        if (!gameScene.levelEnding && !this.player.isAttacking) {
            i.a.a.e.a_2 sceneMusic = gameScene.sceneMusic;
            if (sceneMusic != null) {
                sceneMusic.f();
            }
        }
    }
}
