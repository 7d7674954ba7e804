/*
 * Pause-menu button that sends the player back to the level list. On the c() branch it resets the
 * camera, disposes the running level, leaves the pause scene and shows an interstitial ad. On the
 * a() branch it plays the click sound, if one is loaded.
 */
package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

import app.game.SceneManager;

public class LevelButton extends i.a.c.h.c_2 {
    public final PauseMenuScene scene;
    public LevelButton(PauseMenuScene scene, float x,
                       float y, i.a.f.c.j.c_2 textureRegion,
                       i.a.f.e.e_2 vbo){
        super(x, y, textureRegion, vbo);
        this.scene = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 touchEvent,
                            float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if(touchEvent.c()){
            scene.camera.N(null);
            scene.camera.D(0, 0, 1200, 704);
            scene.camera.h = null;
            scene.camera.G(600, 240);
            // World index is the level minus one, divided by 20 with integer division. Level 20
            // gives 19/20 = 0, and level 21 gives 20/20 = 1.
            scene.activity.requestedWorld = (scene.level - 1) / 20;
            // The level is disposed before the scene is left. The running and loadingLevel flags
            // are then set before the ad is requested.
            scene.gameScene.disposeLevel();
            scene.activity.leaveScene(scene);
            scene.activity.running = false;
            scene.activity.loadingLevel = true;
            // Both callbacks open the level list, so it appears whether the ad is dismissed or
            // runs to its end.
            scene.activity.activity.showInterstitial(new GameActivity.InterstitialCallback() {
                @Override
                public void onAdDismissed() {
                    SceneManager.instance.openLevels(scene.activity.activity);
                }

                @Override
                public void onAdFinished() {
                    SceneManager.instance.openLevels(scene.activity.activity);
                }
            });
        }
        else if(touchEvent.a()){
            i.a.a.f.a_2 sound = scene.activity.clickSound;
            if(sound != null) sound.f();
        }
        super.i(touchEvent, localX, localY);
        return true;
    }
}
