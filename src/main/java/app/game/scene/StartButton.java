package app.game.scene;

import app.game.SceneManager;

/**
 * The menu's full-screen picture; it registers itself as a touch area, and a tap on it opens level
 * select.
 */
public class StartButton extends LoadingBarSprite {

    public StartButton(MenuScene owner, float x, float y, float width, float height, i.a.f.c.j.b_2 texture, i.a.f.e.e_2 stage) {
        super(owner, x, y, width, height, texture, stage);
        owner.touchables.add(this);
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float x, float y) {
        if (event.c()) {
            SceneManager.instance.showLevelSelect(owner.engine);
        }
        return true;
    }
}
