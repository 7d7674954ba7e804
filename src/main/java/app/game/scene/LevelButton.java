package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

import app.game.SceneManager;

public class LevelButton extends i.a.c.h.c_2 {
    public final LevelScene2 scene;
    public LevelButton(LevelScene2 scene, float p,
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
            scene.board.N(null);
            scene.board.D(0, 0, 1200, 704);
            scene.board.h = null;
            // Centred at y 240 here, not at 352 as in RetryButton3.
            scene.board.G(600, 240);
            // Twenty levels per world, by integer division: levels 1-20 give 0, 21-40 give 1.
            scene.game.worldIndex = (scene.levelNumber - 1) / 20;
            scene.stage.clearLevel();
            scene.game.leaveScene(scene);
            scene.game.running = false;
            // loadingLevel is set before the ad. The level list opens only from the callbacks, on
            // dismiss or finish.
            scene.game.loadingLevel = true;
            scene.game.activity.showInterstitial(new GameActivity.InterstitialCallback() {
                @Override
                public void onAdDismissed() {
                    SceneManager.instance.openLevels(scene.activity);
                }

                @Override
                public void onAdFinished() {
                    SceneManager.instance.openLevels(scene.activity);
                }
            });
        }
        else if(arg0.a()){
            i.a.a.f.a_2 su = scene.game.clickSound;
            if(su != null) su.f();
        }
        super.i(arg0, arg1, arg2);
        return true;
    }
}
