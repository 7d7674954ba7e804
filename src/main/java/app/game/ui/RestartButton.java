/*
 * On a c() event, clears every stored level preference, has GameContext clean up the stage and
 * shows level select; on an a() event, calls the click sound.
 */
package app.game.ui;

import app.billing.LevelPrefs;
import app.game.GameContext;
import app.game.SceneManager;

import i.a.c.f.e_2;

public class RestartButton extends i.a.c.h.c_2 {

  public final e_2 stage;
  public final GameContext game;

  public RestartButton(MenuPanel menuPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene, e_2 stage, GameContext game) {
    super(posX, posY, renderer, scene);
    this.stage = stage;
    this.game = game;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    // There is no armed flag here, so any c() event acts even without an earlier a() on this
    // button; c() is tested first, so an event that passes both checks only restarts.
    if (touchEvent.c()) {
      LevelPrefs prefs = LevelPrefs.getInstance(GameContext.INSTANCE.activity);
      prefs.edit().clear().apply();
      GameContext.INSTANCE.cleanupScreen(stage);
      SceneManager.instance.showLevelSelect(game.engine);
    } else if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
    }
    return true;
  }

}
