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
        // The outgoing sceneMusic is saved in previousMusic and gets d() before levelMusic replaces it.
        playerEntity.previousMusic = GameContext.INSTANCE.gameScene.sceneMusic;
        i.a.a.e.a_2 music = playerEntity.previousMusic;
        if (music != null) {
            music.d();
        }
        GameContext.INSTANCE.gameScene.sceneMusic = GameContext.INSTANCE.levelMusic;
        i.a.a.e.a_2 music2 = GameContext.INSTANCE.levelMusic;
        if (music2 != null) {
            music2.g(0);
        }
        PlayerEntity.ResetState state2 = this.state;
        // levelMusic always gets g(0), but e() only when the player is not attacking.
        if (!state2.player.isAttacking) {
            i.a.a.e.a_2 music3 = GameContext.INSTANCE.gameScene.sceneMusic;
            if (music3 != null) {
                music3.e();
            }
        }
        GameContext.INSTANCE.gameScene.cloudLayer.b = true;
        PlayerEntity.ResetState state3 = this.state;
        // Stored coordinates divided by 32 give body units; the body moves before turning dynamic.
        state3.player.body.setTransform(state3.bodyX / 32.0f, state3.bodyY / 32.0f, 0.0f);
        PlayerEntity.ResetState state4 = this.state;
        state4.player.body.setType(BodyDef.BodyType.DynamicBody);
        PlayerEntity.ResetState state5 = this.state;
        i.a.b.c.a_2 camera = state5.player.followTarget;
        camera.D(64.0f + state5.cameraLeft, 0.0f, state5.cameraRight, camera.s);
        PlayerEntity.ResetState state6 = this.state;
        // Flags clear last, after the body and followTarget are placed.
        state6.player.isDead = false;
        state6.player.isEntering = false;
        state6.player.inputLocked = false;
    }
}
