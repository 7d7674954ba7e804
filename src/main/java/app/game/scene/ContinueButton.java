/*
 * Despite its name, this button opens the shop from the pause menu, and it does so only when a
 * touchEvent.c() follows a touchEvent.a() on this same button.
 */
package app.game.scene;

import app.game.GameContext;

public class ContinueButton extends i.a.c.h.c_2 {
    public final PauseMenuScene pauseScene;
    /**
     * Set by touchEvent.a() and cleared when the shop opens, so a c() event with no a() before it
     * does nothing.
     */
    public boolean wasPressed = false;
    public ContinueButton(PauseMenuScene pauseScene,float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.pauseScene = pauseScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if (touchEvent.a()){
            if(pauseScene.activity.clickSound != null){
                GameContext.INSTANCE.clickSound.f();
            }
            wasPressed = true;
            return true;
        }

        if(touchEvent.c() && wasPressed){
            wasPressed = false;
            pauseScene.gameScene.coinStore.setCoinsCollected(pauseScene.gameScene.coinCount);

            // Music is passed as null and the pause menu is the parent. The world index comes from
            // pauseScene.level, so level 41 gives (41 - 1) / 20 = 2.
            pauseScene.O0(
                    new ShopScene(pauseScene.camera, pauseScene.activity, pauseScene.assets, pauseScene, pauseScene.engine, false, (pauseScene.level - 1) / 20, null, false),
                    false, true, true
            );

        }

        return true;
    }

}
