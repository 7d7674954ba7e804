/*
 * Opens the shop from the game scene's add-coin button. When touchEvent.c() holds, it saves the
 * level's coins, calls d() on the music, builds a ShopScene, shows it through O0 and logs the
 * click. When touchEvent.a() holds, it only plays the click sound.
 */
package app.game.scene;

import app.game.GameContext;

public class AddCoinButton extends i.a.c.h.c_2 {

    public final GameScene gameScene;

    public AddCoinButton(GameScene gameScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.gameScene = gameScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        if (touchEvent.c()) {
            gameScene.camera.g.Q(-5000.0f);
            GameContext game =gameScene.game;
            // Exceptions from hideBanner are swallowed, so a banner failure never stops the shop
            // from opening.
            if(game.adsEnabled) {
                try {
                    game.activity.hideBanner();
                } catch (Exception e) {
                }
            }

            // The shop reads the saved coins, so the ones picked up in the level are saved first.
            gameScene.coinStore.setCoinsCollected(gameScene.coinCount);
            if(gameScene.sceneMusic != null){
                gameScene.sceneMusic.d();
            }
            // The world index uses integer division: level 20 gives (20 - 1) / 20 = 0, and level
            // 21 gives 1.
            ShopScene store = new ShopScene(gameScene.camera, gameScene.game, gameScene.stage, gameScene, gameScene.engine, true, (gameScene.levelNumber - 1) / 20, gameScene.sceneMusic,true);

            gameScene.O0(store,false,true,true);
            // The GAME_SCENE_ADD_COIN content tells this entry apart from StoreButton's GAME_SCENE
            // entry.
            gameScene.game.activity.logEventWithContent("STORE_CLICK","GAME_SCENE_ADD_COIN");
        } else if(touchEvent.a()){
            if(gameScene.game.clickSound != null) {
                gameScene.game.clickSound.f();
            }
        }

        super.i(touchEvent, localX, localY);
        return true;
    }
}
