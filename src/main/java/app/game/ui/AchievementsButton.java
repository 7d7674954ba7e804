/*
 * Opens the Play Games achievements screen from the game-complete panel. An a() event calls the
 * click sound's f() when the sound is non-null and sets armed. The next c() event clears armed,
 * logs ACHIEVEMENT_CLICK tagged GAME_COMPLETE, and then either launches the achievements intent or
 * starts connecting the shared client.
 */
package app.game.ui;

import app.game.GameContext;

import com.google.android.gms.games.Games;
import com.gpg.supermarkrun.GameActivity;

public class AchievementsButton extends i.a.c.h.c_2 {

  public final GamesPanel panel;
  public boolean armed = false;

  public AchievementsButton(GamesPanel gamesPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene) {
    super(posX, posY, renderer, scene);
    this.panel = gamesPanel;
  }

  @Override
  public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
      // armed carries this a() event over to the c() branch, so a c() event with no earlier a() on
      // this button does nothing.
      armed = true;
    } else if (touchEvent.c()) {
      if (armed) {
        armed = false;
        GameActivity activity = GameContext.INSTANCE.activity;
        activity.logEventWithContent("ACHIEVEMENT_CLICK", "GAME_COMPLETE");
        if (GameContext.INSTANCE.googleApiClient.isConnected()) {
          // The connection test reads GameContext's client, but the intent is built from
          // panel.client, which GamesPanel copied from that same field when it was built; the
          // activity's onActivityResult gets 1234567 back as the request code.
          activity.startActivityForResult(Games.Achievements.getAchievementsIntent(panel.client), 1234567);
        } else {
          // When not connected, this tap only starts connecting, so a later tap
          // can open the screen.
          GameContext.INSTANCE.googleApiClient.connect();
        }
      }
    }
    return true;
  }
}
