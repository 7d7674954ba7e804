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
  public a_2 engine = game.engine;
  public GameActivity activity = game.activity;
  public i.a.f.e.e_2 scene = game.scene;
  public i.a.b.c.a_2 camera = game.camera;
  // The vertex buffer object manager under the other names the scenes use.
  public i.a.f.e.e_2 stage = scene, vertexBufferManager = scene;
  public java.util.ArrayList touchables = c0;

  // Sets up the shared references without calling createScene().
  public BaseScene(int depth) {
  }

  /**
   * createScene() runs inside this constructor, so a subclass's own field initializers have not
   * run yet when it is called.
   */
  public BaseScene() {
    createScene();
  }

  public void createScene() {}
  public abstract SceneManager.SceneType getSceneType();
  public void onSceneStop() {}
  public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
  public void onBackPressed() {}
  @Override
  public boolean v() { return onUpdateScene(); }
  public boolean onUpdateScene() { return super.v(); }
  public void onShow() {}
}
