/*
 * Starts the retry sequence: a swaps sceneMusic back to player.previousMusic, pins the body at its
 * current n and o_2, fires the cloud platform, then starts a timer built with 0.3 that hands over
 * to ContinueListener, which reads targetX, targetY, limitX and game from this object.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;

/**
 * Like RespawnListener, but restores the music saved in player.previousMusic instead of choosing by
 * backgroundType.
 */
public class RetryListener implements i.a.c.d.h_2.a_2 {
    public final GameScene game;
    public final PlayerEntity player;
    public final float targetY;
    public final float targetX;
    public final float limitX;

    public RetryListener(PlayerEntity playerEntity, float targetX, float targetY, float limitX, GameScene gameScene) {
        this.player = playerEntity;
        this.targetX = targetX;
        this.targetY = targetY;
        this.limitX = limitX;
        this.game = gameScene;
    }

    @Override
    public void a(i.a.h.i.g_2 action, Object target) {
        // d is called on the current track before sceneMusic is replaced; a null previousMusic
        // leaves the scene with no track, and the null checks then skip g and e.
        i.a.a.e.a_2 music = GameContext.INSTANCE.gameScene.sceneMusic;
        if (music != null) {
            music.d();
        }
        GameContext.INSTANCE.gameScene.sceneMusic = this.player.previousMusic;
        i.a.a.e.a_2 music2 = GameContext.INSTANCE.gameScene.sceneMusic;
        if (music2 != null) {
            music2.g(0);
        }
        // e on the restored track is skipped while the player is attacking.
        if (!this.player.isAttacking) {
            i.a.a.e.a_2 music3 = GameContext.INSTANCE.gameScene.sceneMusic;
            if (music3 != null) {
                music3.e();
            }
        }
        PlayerEntity playerEntity = this.player;
        playerEntity.body.setTransform(playerEntity.n / 32.0f, playerEntity.o_2 / 32.0f, 0.0f);
        GameContext.INSTANCE.gameScene.fireCloudPlatform();
        this.player.startTimer(new i.a.b.d.f.b_2(0.3f, false, new ContinueListener(this)));
    }

    @Override
    public void d(i.a.h.i.g_2 action, Object target) {
        this.player.startAttack();
    }
}
