/*
 * Restarts the level that was just played. An a() event calls the click sound and arms the button.
 * A c() event acts only while the button is armed and the GamesPanel is connected; it then resets
 * the camera, disposes the level, unblocks input and starts the level through SceneManager.
 */
package app.game.ui;

import app.game.GameContext;
import app.game.SceneManager;
import app.game.scene.GameScene;

public class RetryButton extends i.a.c.h.c_2 {
  public final GamesPanel panel;
  public final GameContext game;
  public final GameScene level;
  public final int levelIndex;
  public boolean armed = false;

  public RetryButton(GamesPanel gamesPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene, GameContext game, GameScene gameLevel, int levelIndex) {
    super(posX, posY, renderer, scene);
    this.panel = gamesPanel;
    this.game = game;
    this.level = gameLevel;
    this.levelIndex = levelIndex;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
      // Acting below needs this flag and panel.connected, and clears the flag.
      armed = true;
    } else if (touchEvent.c()) {
      if (armed && panel.connected) {
        armed = false;
        game.camera.D(0.0f, 0.0f, 1200.0f, 704.0f);
        game.camera.h = null;
        game.camera.G(600.0f, 352.0f);
        level.disposeLevel();
        GameContext.INSTANCE.inputBlocked = false;
        // startLevel receives levelIndex + 1, so a levelIndex of 4 passes 5; LevelSelectButton, by
        // contrast, passes levelIndex unchanged to showGameScene.
        SceneManager.instance.startLevel(game.engine, levelIndex + 1);
      }
    }
    return true;
  }
}
