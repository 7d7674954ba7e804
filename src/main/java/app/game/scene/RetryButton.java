/*
 * Despite its name, this button opens the pause menu. On touchEvent.c(), it calls Q(-1000) on
 * hudLayer and hides the banner when ads are on. It then builds a PauseMenuScene from the game
 * scene's camera, stage, engine, level number and music, shows it through O0 and calls d() on the
 * music. touchEvent.a() only plays the click sound.
 */
package app.game.scene;

import app.game.GameContext;

public class RetryButton extends i.a.c.h.c_2 {

    public final GameScene gameScene;
    public RetryButton(GameScene gameScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.gameScene = gameScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        if (touchEvent.c()) {
            gameScene.hudLayer.Q(-1000.0f);
            GameContext game = gameScene.game;
            // Exceptions from hideBanner are swallowed, so the menu still opens.
            if(game.adsEnabled){
                try {
                    game.activity.hideBanner();
                } catch (Exception e){

                }
            }
            PauseMenuScene menuScene = new PauseMenuScene(gameScene.camera, gameScene.game, gameScene.stage, gameScene, gameScene.engine, gameScene.levelNumber, gameScene.sceneMusic);
            gameScene.O0(menuScene,false,true,true);
            if(gameScene.sceneMusic != null){
                gameScene.sceneMusic.d();
            }

        } else if(touchEvent.a()){
            if(gameScene.game.clickSound != null){
                gameScene.game.clickSound.f();
            }
        }

        super.i(touchEvent, localX, localY);
        return true;
    }
}
