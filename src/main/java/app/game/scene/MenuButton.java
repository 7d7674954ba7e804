package app.game.scene;

import app.game.GameContext;
import app.game.SceneManager;

/**
 * Level-scene button that leaves for the main menu when c() reports true.
 */
public class MenuButton extends i.a.c.h.c_2 {

    /**
     * Ref to {@link LevelScene2}
     */
    public final LevelScene2 levelScene2;

    /**
     * Constructor.
     *
     * @param levelScene2 ref to {@link LevelScene2}
     * @param x           x-coord.
     * @param y           y-coord.
     * @param renderer    the texture region.
     * @param stage       the vertex buffer manager.
     */
    public MenuButton(LevelScene2 levelScene2, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.levelScene2 = levelScene2;
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float x, float y) {
        super.i(event, x, y);
        if (event.c()) {
            this.levelScene2.game.activity.hideBanner();
            GameContext.INSTANCE.clearUpperOverlay();
            // currentScene is cleared before cleanupScreen runs and before the main menu is shown.
            this.levelScene2.game.currentScene = null;
            this.levelScene2.game.cleanupScreen(this.levelScene2);
            SceneManager.instance.showMainMenu(this.levelScene2.engine);
            // menuScene may be null, so the coin label is refreshed only if it exists.
            if (this.levelScene2.game.menuScene != null) {
                this.levelScene2.game.menuScene.refreshCoinLabel();
            }
            // The activity listener is cleared last.
            this.levelScene2.game.activity.setListener(null);
            return true;
        }
        if (event.a() && this.levelScene2.game.touchSound != null) {
            this.levelScene2.game.touchSound.f();
        }
        // Every path returns true.
        return true;
    }
}
