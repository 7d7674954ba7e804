/*
 * Final step of RespawnListener's sequence, run by the timer it starts: a swaps the scene music
 * according to backgroundType, makes the player body dynamic, aims the camera and places the body
 * at the spawn point, then refreshes the level and unlocks input.
 */
package app.game.platforms;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;
import app.game.scene.GameScene;

public class LevelStartListener implements i.a.b.d.f.a_2 {
    public final RespawnListener owner;

    public LevelStartListener(RespawnListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        GameScene gameScene = GameContext.INSTANCE.gameScene;
        gameScene.bonusBackdrop.b = true;
        PlayerEntity player = this.owner.player;
        i.a.a.e.a_2 previousMusic = gameScene.sceneMusic;
        // It is saved in player.previousMusic so RetryListener and ResetLevelListener
        // can put it back.
        player.previousMusic = previousMusic;
        if (previousMusic != null) {
            previousMusic.d();
        }
        // Only types 0 and 2 choose a new track; any other value leaves the saved previous track
        // as sceneMusic.
        int bgType = this.owner.game.backgroundType;
        if (bgType == 0) {
            GameContext gameContext = GameContext.INSTANCE;
            gameContext.gameScene.sceneMusic = gameContext.musicDefault;
        } else if (bgType == 2) {
            GameContext gameContext = GameContext.INSTANCE;
            gameContext.gameScene.sceneMusic = gameContext.musicAlt;
        }
        i.a.a.e.a_2 music = GameContext.INSTANCE.gameScene.sceneMusic;
        if (music != null) {
            music.g(0);
        }
        // While the player is attacking, e is not called on the chosen track.
        if (!player.isAttacking) {
            i.a.a.e.a_2 music2 = GameContext.INSTANCE.gameScene.sceneMusic;
            if (music2 != null) {
                music2.e();
            }
        }
        player.body.setType(BodyDef.BodyType.DynamicBody);
        i.a.b.c.a_2 camera = player.followTarget;
        camera.D(this.owner.startX + 64.0f, 0.0f, this.owner.endX, camera.s);
        // The y argument is fixed at 23.4375, which is 750 divided by 32; only x comes from
        // spawnX.
        this.owner.player.body.setTransform(this.owner.spawnX / 32.0f, 23.4375f, 0.0f);
        GameScene gameScene2 = this.owner.game;
        gameScene2.tiledLevel.h = 0;
        gameScene2.player.h = 3;
        gameScene2.refreshLevel();
        player.isEntering = false;
        // Both branches call land; only the non-swimming one first sets comboCount to 1.
        if (player.isSwimming) {
            player.land();
        } else {
            player.comboCount = 1;
            player.land();
        }
        player.inputLocked = false;
    }
}
