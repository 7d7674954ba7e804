/*
 * Timer callback that puts the player straight back at a fixed target: it moves and halts the
 * body, swaps sceneMusic back to player.previousMusic, and repositions the follow camera and line
 * body, with no further step in between. The target and camera limit are fixed at construction.
 */
package app.game.platforms;

import app.game.GameContext;

public class ResetLevelListener implements i.a.b.d.f.a_2 {
    public final float limitX;
    public final PlayerEntity player;
    public final float targetX;
    public final float targetY;

    public ResetLevelListener(PlayerEntity playerEntity, float targetX, float targetY, float limitX) {
        this.player = playerEntity;
        this.targetX = targetX;
        this.targetY = targetY;
        this.limitX = limitX;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        GameContext.INSTANCE.gameScene.bonusBackdrop.b = false;
        this.player.body.setTransform(this.targetX / 32.0f, this.targetY / 32.0f, 0.0f);
        this.player.stopHorizontalMotion();
        // Passing 0, 0 clears both axes, whatever stopHorizontalMotion leaves behind.
        this.player.body.setLinearVelocity(0.0f, 0.0f);
        i.a.a.e.a_2 music = GameContext.INSTANCE.gameScene.sceneMusic;
        if (music != null) {
            music.d();
        }
        // Restores the track saved in player.previousMusic, which may be null.
        GameContext.INSTANCE.gameScene.sceneMusic = this.player.previousMusic;
        i.a.a.e.a_2 music2 = GameContext.INSTANCE.gameScene.sceneMusic;
        if (music2 != null) {
            music2.g(0);
        }
        if (!this.player.isAttacking) {
            i.a.a.e.a_2 music3 = GameContext.INSTANCE.gameScene.sceneMusic;
            if (music3 != null) {
                music3.e();
            }
        }
        i.a.b.c.a_2 camera = this.player.followTarget;
        // The camera's first argument trails targetX by 600, so 1600 gives 1000, and limitX is its
        // third.
        camera.D(this.targetX - 600.0f, 0.0f, this.limitX, camera.s);
        this.player.updateLineBody();
        this.player.isEntering = false;
        this.player.comboCount = 1;
    }
}
