/*
 * Receives two scene callbacks and drops them; each one only casts its object to i.a.c.b_2, which
 * throws ClassCastException for any other type.
 */
package app.game.ui;

public class SceneEventHandler implements i.a.c.d.h_2.a_2 {

  public SceneEventHandler(LevelCompleteScene scene) {
  }

  @Override
  public void a(i.a.h.i.g_2 event, Object o) {
    i.a.c.b_2 target = (i.a.c.b_2) o;
  }

  @Override
  public void d(i.a.h.i.g_2 event, Object o) {
    i.a.c.b_2 target = (i.a.c.b_2) o;
  }
}
