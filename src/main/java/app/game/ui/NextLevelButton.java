/*
 * Returns from a finished level to the level-select scene. An a() event calls the click sound and
 * arms the button. A c() event acts only while the button is armed and the GamesPanel is
 * connected; it then resets the camera, stores requestedWorld, disposes the level, unblocks input
 * and shows level select.
 */
package app.game.ui;

import app.game.GameContext;
import app.game.SceneManager;
import app.game.scene.GameScene;

public class NextLevelButton extends i.a.c.h.c_2 {
  public final GamesPanel panel;
  public final GameContext game;
  public final int levelIndex;
  public final GameScene level;
  public boolean armed = false;

  public NextLevelButton(GamesPanel gamesPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene, GameContext game, int index, GameScene gameLevel) {
    super(posX, posY, renderer, scene);
    this.panel = gamesPanel;
    this.game = game;
    this.levelIndex = index;
    this.level = gameLevel;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
      // The release below acts only after this press, and clears armed when it does.
      armed = true;
    } else if (touchEvent.c()) {
      if (armed && panel.connected) {
        armed = false;
        game.camera.N(null);
        game.camera.D(0.0f, 0.0f, 1200.0f, 704.0f);
        game.camera.h = null;
        game.camera.G(600.0f, 240.0f);
        // Integer division groups levelIndex in runs of 20: 1 to 20 give 0 and 21 to 40 give 1,
        // while 0 gives -1/20, which Java truncates to 0.
        GameContext.INSTANCE.requestedWorld = (levelIndex - 1) / 20;
        level.disposeLevel();
        GameContext.INSTANCE.inputBlocked = false;
        SceneManager.instance.showLevelSelect(game.engine);
      }
    }
    return true;
  }
}
