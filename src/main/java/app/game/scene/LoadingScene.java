/*
 * Loading screen that shows a wide sprite and a localized loading text. updateProgressBar maps
 * game.loadProgress into steps of 20 and passes the matching value, 1200 apart, to the sprite's Y.
 */
package app.game.scene;

import android.view.KeyEvent;

import com.gpg.supermarkrun.R;

import app.game.SceneManager;
import app.scene.BaseScene;

/**
 * Loading Scene that appears when a new level loads
 */
public class LoadingScene extends
        BaseScene {

    public i.a.c.h.d_2 progressBar;

    /** Build Loading Scene */
    @Override
    public void createScene() {

        // This anonymous subclass draws as its parent does, then calls c() on the batch, as
        // LoadingBarSprite does.
        g0(progressBar = new i.a.c.h.d_2(4800,352,9600,704, game.wideRegion,stage) {
            @Override
            public void s0(i.a.f.d.b_2 batch, i.a.b.c.a_2 camera) {
                super.s0(batch,camera);
                batch.c();
            }
        });

        g0(new i.a.c.i.b_2(600, 352, game.fontB, activity.getString(R.string.loading), stage));
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LOADING;
    }

    /**
     * Each 20-point band of loadProgress lowers the value by 1200: 55 falls in the 40 to 60 band
     * and gives 2400, 0 or below gives 4800, and anything above 140 gives -3600.
     */
    public void updateProgressBar() {
        if(game.loadProgress <= 20) {
            progressBar.Y(4800); // the loading bar
        } else if(game.loadProgress > 20 && game.loadProgress <= 40) {
            progressBar.Y(3600); // the loading bar
        } else if(game.loadProgress > 40 && game.loadProgress <= 60) {
            progressBar.Y(2400); // the loading bar
        } else if(game.loadProgress > 60 && game.loadProgress <= 80) {
            progressBar.Y(1200); // the loading bar
        } else if(game.loadProgress > 80 && game.loadProgress <= 100) {
            progressBar.Y(0); // the loading bar
        } else if(game.loadProgress > 100 && game.loadProgress <= 120) {
            progressBar.Y(-1200); // the loading bar
        } else if(game.loadProgress > 120 && game.loadProgress <= 140) {
            progressBar.Y(-2400); // the loading bar
        } else {
            progressBar.Y(-3600); // the loading bar
        }

    }

    @Override
    public void onSceneStop() {

    }

    /**
     * Back press does nothing on this scene.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
