/*
 * Pause-menu button that restarts the current level. On the c() branch it resets the camera,
 * disposes the level, leaves the pause scene, stops the game and shows an interstitial ad. On the
 * a() branch it plays the click sound when one is loaded.
 */
package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

import app.game.SceneManager;

public class RetryButton3 extends i.a.c.h.c_2 {
    public final PauseMenuScene owner;
    public RetryButton3(PauseMenuScene scene, float x,
                        float y, i.a.f.c.j.c_2 textureRegion,
                        i.a.f.e.e_2 vbo){
        super(x, y, textureRegion, vbo);
        owner = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 touchEvent,
                     float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if(touchEvent.c()){
            // Restores the camera to 1200x704 and centres it at (600, 352), half of that size,
            // before leaving the scene.
            owner.camera.D(0, 0, 1200, 704);
            owner.camera.h = null;
            owner.camera.G(600, 352);
            // The level is disposed before the scene is left and before running is cleared.
            owner.gameScene.disposeLevel();
            owner.game.leaveScene(owner);
            owner.game.running = false;
            // Both ad callbacks reload owner.level, so the same level restarts whether the ad is
            // dismissed or finishes.
            owner.game.activity.showInterstitial(new GameActivity.InterstitialCallback() {
                @Override
                public void onAdDismissed() {
                    SceneManager.instance.reloadLevel(owner.game.activity,
                            owner.level);
                }

                @Override
                public void onAdFinished() {
                    SceneManager.instance.reloadLevel(owner.game.activity,
                            owner.level);
                }
            });
        }
        else if(touchEvent.a()){
            i.a.a.f.a_2 sound = owner.game.clickSound;
            if(sound != null) sound.f();
        }
        super.i(touchEvent, localX, localY);
        return true;
    }
}
