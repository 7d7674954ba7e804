package app.scene;

import android.view.KeyEvent;

import app.game.GameContext;
import app.game.SceneManager;

import com.gpg.supermarkrun.GameActivity;

import i.a.b.a_2;
import i.a.c.f.e_2;

/**
 * This class provides a convenient abstract class for centralizing
 * context initialization and instantiations used in a scene.
 */
public abstract class BaseScene extends e_2 {

  /**
   * These fields are read from GameContext.INSTANCE once, when the object is built, so later
   * reassignments there are not seen here.
   */
  public GameContext game = GameContext.INSTANCE;
  public a_2 world = game.world;
  public GameActivity activity = game.activity;
  public i.a.f.e.e_2 scene = game.scene;
  public i.a.b.c.a_2 board = game.tweenManager;

  // Sets up the shared references without calling init().
  public BaseScene(int depth) {
  }

  /**
   * init() runs inside this constructor, so a subclass's own field initializers have not run yet
   * when it is called.
   */
  public BaseScene() {
    init();
  }

  public abstract void init();
  public abstract SceneManager.SceneType createBackground();
  public abstract void update();
  public abstract boolean onKey(int keyCode, KeyEvent event);
  public abstract void dispose();
}
