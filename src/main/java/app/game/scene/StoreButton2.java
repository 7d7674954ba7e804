/*
 * Opens the shop from the level screen. An a() event arms the button and hides the banner. A
 * following c() event stores the world's coin count, builds a ShopScene with the level screen as
 * its dispose listener, and passes it to O0.
 */
package app.game.scene;

import app.game.GameContext;

public class StoreButton2 extends i.a.c.h.c_2 {
    public final LevelScreen scene;
    public boolean armed = false;

    public StoreButton2(LevelScreen scene, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.a()) {
            if (scene.config.buttonSound != null) {
                GameContext.INSTANCE.buttonSound.f();
            }
            armed = true;
            scene.config.activity.hideBanner();
        } else if (pSceneTouchEvent.c() && armed) {
            armed = false;
            scene.world.coinStore.setCoinsCollected(scene.world.coinCount);
            ShopScene shopScene = new ShopScene(scene.game, scene.config, scene.assets, scene,
                    scene.engine, false, (scene.levelIndex - 1)/20, null, false);
            shopScene.disposeListener = scene;
            scene.O0(shopScene, false, true, true);
            GameContext.INSTANCE.activity.logEventWithContent("STORE_CLICK", "GAME_OVER");
        }
        return true;
    }
}
