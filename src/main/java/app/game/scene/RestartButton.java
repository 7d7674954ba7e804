/*
 * On touchEvent.c(), it replays the same level. It calls D and G on hostScene.game and clears its
 * h, then disposes the level and queues CleanupTask on the UI thread. It then reopens the scene
 * through showGameScene with the same levelIndex and shows an ad. Unlike ReplayButton, it leaves
 * requestedWorld and rewardReady alone and uses G(600, 352). touchEvent.a() only plays the click
 * sound.
 */
package app.game.scene;

import app.game.GameContext;
import app.game.SceneManager;

public class RestartButton extends i.a.c.h.c_2 {
    public final LevelScreen hostScene;
    public RestartButton(LevelScreen hostScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.hostScene = hostScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if (touchEvent.c()) {
            hostScene.game.D(0.0f, 0.0f, 1200.0f, 704.0f);

            hostScene.game.h = null;
            hostScene.game.G(600.0f,352.0f);

            hostScene.world.disposeLevel();

            hostScene.config.activity.runOnUiThread(new GameContext.CleanupTask(hostScene.config,hostScene));


            SceneManager.instance.showGameScene(hostScene.engine,hostScene.levelIndex);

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
