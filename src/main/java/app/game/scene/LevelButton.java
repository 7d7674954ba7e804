package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

import app.game.SceneManager;

public class LevelButton extends i.a.c.h.c_2 {
    public final PauseMenuScene scene;
    public LevelButton(PauseMenuScene scene, float p,
                       float p1, i.a.f.c.j.c_2 tex,
                       i.a.f.e.e_2 v){
        super(p, p1, tex, v);
        this.scene = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 arg0,
                            float arg1, float arg2) {
        super.i(arg0, arg1, arg2);
        if(arg0.c()){
            scene.camera.N(null);
            scene.camera.D(0, 0, 1200, 704);
            scene.camera.h = null;
            // Centred at y 240 here, not at 352 as in RetryButton3.
            scene.camera.G(600, 240);
            // Twenty levels per world, by integer division: levels 1-20 give 0, 21-40 give 1.
            scene.activity.requestedWorld = (scene.level - 1) / 20;
            scene.gameScene.disposeLevel();
            scene.activity.leaveScene(scene);
            scene.activity.running = false;
            // loadingLevel is set before the ad. The level list opens only from the callbacks, on
            // dismiss or finish.
            scene.activity.loadingLevel = true;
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
        else if(arg0.a()){
            i.a.a.f.a_2 su = scene.activity.clickSound;
            if(su != null) su.f();
        }
        super.i(arg0, arg1, arg2);
        return true;
    }
}
