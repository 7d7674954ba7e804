package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

import app.game.SceneManager;

public class RetryButton3 extends i.a.c.h.c_2 {
    public final PauseMenuScene owner;
    public RetryButton3(PauseMenuScene scene, float p,
                        float p1, i.a.f.c.j.c_2 tex,
                        i.a.f.e.e_2 v){
        super(p, p1, tex, v);
        owner = scene;
    }
    @Override
    public boolean i(i.a.e.a.a_2 arg0,
                     float arg1, float arg2) {
        super.i(arg0, arg1, arg2);
        if(arg0.c()){
            // Restores the board to 1200x704 and centres it at (600, 352), half of that size,
            // before leaving the scene.
            owner.board.D(0, 0, 1200, 704);
            owner.board.h = null;
            owner.board.G(600, 352);
            owner.stage.disposeLevel();
            owner.game.leaveScene(owner);
            owner.game.running = false;
            // The level reloads only inside these callbacks. Dismissed and finished both reload
            // the same levelNumber.
            owner.game.activity.showInterstitial(new GameActivity.InterstitialCallback() {
                @Override
                public void onAdDismissed() {
                    SceneManager.instance.reloadLevel(owner.game.activity,
                            owner.levelNumber);
                }

                @Override
                public void onAdFinished() {
                    SceneManager.instance.reloadLevel(owner.game.activity,
                            owner.levelNumber);
                }
            });
        }
        else if(arg0.a()){
            i.a.a.f.a_2 su = owner.game.clickSound;
            if(su != null) su.f();
        }
        // Consumes every touch, whatever its type.
        super.i(arg0, arg1, arg2);
        return true;
    }
}
