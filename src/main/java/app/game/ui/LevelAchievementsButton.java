/*
 * Opens the achievements screen from the level-complete scene. An a() event calls the click sound
 * and arms the button. The next c() event disarms it, logs ACHIEVEMENT_CLICK tagged
 * LEVEL_COMPLETE, and then either opens the screen or starts connecting the shared client.
 */
package app.game.ui;

import app.game.GameContext;

import com.google.android.gms.games.Games;
import com.gpg.supermarkrun.GameActivity;

public class LevelAchievementsButton extends i.a.c.h.c_2 {

  public final LevelCompleteScene scene;
  public boolean armed = false;

  public LevelAchievementsButton(LevelCompleteScene scene, float posX, float posY, i.a.f.c.j.c_2 renderer,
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
      if (armed) {
        armed = false;
        GameActivity activity = GameContext.INSTANCE.activity;
        activity.logEventWithContent("ACHIEVEMENT_CLICK", "LEVEL_COMPLETE");
        if (GameContext.INSTANCE.googleApiClient.isConnected()) {
          // The connection check reads GameContext's client while the intent is built from
          // scene.apiClient; the activity's onActivityResult gets 1234567 back as the request
          // code.
          activity.startActivityForResult(Games.Achievements.getAchievementsIntent(scene.apiClient), 1234567);
        } else {
          // When not connected, this tap only starts connecting; a later tap opens the screen.
          GameContext.INSTANCE.googleApiClient.connect();
        }
      }
    }
    return true;
  }

}
