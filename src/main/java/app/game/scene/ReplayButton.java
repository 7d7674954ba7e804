/*
 * On touchEvent.c(), it resets hostScene.game through N, D, h and G and records the requested
 * world. It then disposes the level, queues CleanupTask on the UI thread, clears rewardReady,
 * calls SceneManager's startLevel and shows an ad. touchEvent.a() only plays the click sound.
 */
package app.game.scene;

import app.game.GameContext;
import app.game.SceneManager;

public class ReplayButton extends i.a.c.h.c_2 {

    public final LevelScreen   hostScene;
    public ReplayButton(LevelScreen hostScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.hostScene=hostScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if (touchEvent.c()) {
            hostScene.game.N(null);
            hostScene.game.D(0.0f, 0.0f, 1200.0f, 704.0f);
            hostScene.game.h = null;
            hostScene.game.G(600.0f,240.0f);
            // Levels map to worlds of 20 each: levelIndex 41 gives (41 - 1) / 20 = 2.
            hostScene.config.requestedWorld = (hostScene.levelIndex - 1) / 20;

            hostScene.world.disposeLevel();
            hostScene.config.activity.runOnUiThread(new GameContext.CleanupTask(hostScene.config, hostScene));
            hostScene.config.rewardReady = false;
            SceneManager.instance.startLevel(hostScene.engine);
            hostScene.config.activity.showAd();
        } else if(touchEvent.a()){
            if(hostScene.config.clickSound != null){
                hostScene.config.clickSound.f();
            }
        }

        super.i(touchEvent, localX, localY);
        return true;
    }
}
