/*
 * Starts the respawn sequence: a pins the body at the player's current n and o_2, fires the
 * scene's cloud platform, and starts a timer built with 0.3 whose LevelStartListener finishes the
 * respawn using this object's startX, endX, spawnX and game. d calls startAttack on the player.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;

public class RespawnListener implements i.a.c.d.h_2.a_2 {
    public final GameScene game;
    public final PlayerEntity player;
    public final float spawnX;
    public final float startX;
    public final float endX;

    public RespawnListener(PlayerEntity playerEntity, GameScene gameScene, float startX, float endX, float spawnX) {
        this.player = playerEntity;
        this.game = gameScene;
        this.startX = startX;
        this.endX = endX;
        this.spawnX = spawnX;
    }

    @Override
    public void a(i.a.h.i.g_2 action, Object target) {
        this.player.body.setTransform(this.player.n / 32.0f, this.player.o_2 / 32.0f, 0.0f);
        GameContext.INSTANCE.gameScene.fireCloudPlatform();
        this.player.startTimer(new i.a.b.d.f.b_2(0.3f, false, new LevelStartListener(this)));
    }

    @Override
    public void d(i.a.h.i.g_2 action, Object obj) {
        this.player.startAttack();
    }
}
