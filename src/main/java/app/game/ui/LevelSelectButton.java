/*
 * Leaves the current level for a chosen game scene. An a() event calls the click sound and arms
 * the button. A c() event acts only while the button is armed and the GamesPanel reports
 * connected; it then resets the camera, disposes the current level, unblocks input and has
 * SceneManager show the game scene for levelIndex.
 */
package app.game.ui;

import app.game.GameContext;
import app.game.SceneManager;
import app.game.scene.GameScene;

public class LevelSelectButton extends i.a.c.h.c_2 {
  public final GamesPanel panel;
  public final GameContext game;
  public final GameScene levelInfo;
  public final int levelIndex;
  public boolean armed = false;

  public LevelSelectButton(GamesPanel gamesPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene, GameContext game, GameScene gameScene, int levelIndex) {
    super(posX, posY, renderer, scene);
    this.panel = gamesPanel;
    this.game = game;
    this.levelInfo = gameScene;
    this.levelIndex = levelIndex;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
      // The action below needs armed from this press, and clears it when it acts.
      armed = true;
    } else if (touchEvent.c()) {
      // If panel.connected is false, armed stays set, so a later c() event can still act once the
      // flag turns true.
      if (armed && panel.connected) {
        armed = false;
        game.camera.D(0.0f, 0.0f, 1200.0f, 704.0f);
        game.camera.h = null;
        game.camera.G(600.0f, 352.0f);
        levelInfo.disposeLevel();
        GameContext.INSTANCE.inputBlocked = false;
        SceneManager.instance.showGameScene(game.engine, levelIndex);
      }
    }
    return true;
  }
}
