/*
 * Leaves the level-complete scene for the game scene of levelIndex. An a() event calls the click
 * sound and arms the button. A c() event acts only while the button is armed and WinListener has
 * set the scene's rewardGiven; it then resets the camera, disposes the level, unblocks input,
 * shows the game scene and hides the banner.
 */
package app.game.ui;

import app.game.GameContext;
import app.game.SceneManager;
import app.game.scene.GameScene;

public class WinContinueButton extends i.a.c.h.c_2 {
  public final LevelCompleteScene scene;
  public final GameContext game;
  public final GameScene level;
  public final int levelIndex;
  public boolean armed = false;

  public WinContinueButton(LevelCompleteScene scene, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, GameContext game, GameScene gameLevel, int levelIndex) {
    super(posX, posY, renderer, stage);
    this.scene = scene;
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
      armed = true;
    } else if (touchEvent.c()) {
      // If rewardGiven is still false, armed stays set, so a c() event that comes after the reward
      // still acts.
      if (armed && scene.rewardGiven) {
        armed = false;
        game.camera.D(0.0f, 0.0f, 1200.0f, 704.0f);
        game.camera.h = null;
        game.camera.G(600.0f, 352.0f);
        level.disposeLevel();
        GameContext.INSTANCE.inputBlocked = false;
        SceneManager.instance.showGameScene(game.engine, levelIndex);
        game.activity.hideBanner();
      }
    }
    return true;
  }

}
