/*
 * Sets the scene's rewardGiven when its callback fires, which lets the continue, next and retry
 * buttons act.
 */
package app.game.ui;

public class WinListener implements i.a.b.d.f.a_2 {

  public final LevelCompleteScene scene;

  public WinListener(LevelCompleteScene scene) {
    this.scene = scene;
  }

  @Override
  public void a(i.a.b.d.f.b_2 timer) {
    scene.rewardGiven = true;
  }

}
