/*
 * Opens the shop from the game scene much as AddCoinButton does. It also calls h0() and M(0.9f) on
 * itself, records storeClicked in preferences and passes false as ShopScene's last argument.
 */
package app.game.scene;

import app.game.GameContext;

public class StoreButton extends i.a.c.h.c_2 {
    public final GameScene gameScene;
    public StoreButton(GameScene gameScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.gameScene = gameScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        if (touchEvent.c()) {

            gameScene.camera.g.Q(-5000.0f);
            GameContext game = gameScene.game;
            if(game.adsEnabled){
                try {
                    game.activity.hideBanner();
                } catch (Exception e) {

                }
            }

            h0();
            M(0.9f);


            // apply() updates the preference in memory at once and writes it to disk in the
            // background, so the touch is not blocked.
            gameScene.prefsStore.edit().putBoolean("storeClicked", true).apply();
            // The coins are saved before ShopScene is built, in the same order as AddCoinButton.
            gameScene.coinStore.setCoinsCollected(gameScene.coinCount);
            if (gameScene.sceneMusic != null) {
                gameScene.sceneMusic.d();
            }

            ShopScene store = new ShopScene(gameScene.camera, gameScene.game, gameScene.stage, gameScene, gameScene.engine, true, (gameScene.levelNumber - 1) / 20, gameScene.sceneMusic,false);
            gameScene.O0(store,false,true,true);
            // Logged under GAME_SCENE, unlike AddCoinButton's GAME_SCENE_ADD_COIN.
            gameScene.game.activity.logEventWithContent("STORE_CLICK","GAME_SCENE");

        } else if (touchEvent.a()){
            if(gameScene.game.clickSound != null){
                gameScene.game.clickSound.f();
            }
        }

        super.i(touchEvent, localX, localY);
        return true;
    }
}
