/*
 * On an a() event, calls the click sound and sets armed; on a later c() event, asks the activity
 * to show a rewarded video for the owning LevelCompleteScene.
 */
package app.game.ui;

import app.game.GameContext;

public class ExitButton extends i.a.c.h.c_2 {
  public final LevelCompleteScene scene;
  public boolean armed = false;

  public ExitButton(LevelCompleteScene scene, float posX, float posY, i.a.f.c.j.c_2 renderer,
      i.a.f.e.e_2 stage) {
    super(posX, posY, renderer, stage);
    this.scene = scene;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
      armed = true;
    } else if (touchEvent.c()) {
      if (armed) GameContext.INSTANCE.activity.showRewardedVideo(scene);
      // Cleared on every c() event, armed or not, so each video request needs a fresh a() event
      // first.
      armed = false;
    }
    return true;
  }
}
