/*
 * Timer callback that restores a player after a reset. It swaps scene music to the level track and
 * moves the body back to the saved position as a dynamic body. It then sets new camera bounds and
 * clears the dead, entering and input-lock flags.
 */
package app.game.platforms;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;

public class ResetListener implements i.a.b.d.f.a_2 {
    public final PlayerEntity.ResetState state;

    public ResetListener(PlayerEntity.ResetState state) {
        this.state = state;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        PlayerEntity playerEntity = this.state.player;
        // The outgoing sceneMusic is saved in previousMusic and gets d() before levelMusic starts.
        playerEntity.previousMusic = GameContext.INSTANCE.gameScene.sceneMusic;
        i.a.a.e.a_2 music = playerEntity.previousMusic;
        if (music != null) {
            music.d();
        }
        GameContext.INSTANCE.gameScene.sceneMusic = GameContext.INSTANCE.levelMusic;
        i.a.a.e.a_2 music2 = GameContext.INSTANCE.levelMusic;
        if (music2 != null) {
            // The level track always gets g(0), but e() is called on it only when the player is
            // not attacking.
            music2.g(0);
        }
        if (!playerEntity.isAttacking) {
            i.a.a.e.a_2 music3 = GameContext.INSTANCE.gameScene.sceneMusic;
            if (music3 != null) {
                music3.e();
            }
        }
        GameContext.INSTANCE.gameScene.bonusClouds.b = true;
        // Saved position values are divided by 32 to become body units.
        playerEntity.body.setTransform(this.state.bodyX / 32.0f, this.state.bodyY / 32.0f, 0.0f);
        playerEntity.body.setType(BodyDef.BodyType.DynamicBody);
        i.a.b.c.a_2 camera = playerEntity.followTarget;
        // The first bound is the saved cameraLeft plus 64, and the camera's own s is passed back
        // unchanged.
        camera.D(64.0f + this.state.cameraLeft, 0.0f, this.state.cameraRight, camera.s);
        playerEntity.isDead = false;
        playerEntity.isEntering = false;
        playerEntity.inputLocked = false;
    }
}
