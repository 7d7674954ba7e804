/*
 * Opens the Google Play Games achievements screen from the level screen. The handler first calls
 * the base i, arms on an a() event, and acts on a later c() event only when armed. It then logs
 * the click and either launches the achievements intent or, with no connection, starts connecting
 * the API client.
 */
package app.game.scene;

import com.google.android.gms.games.Games;

import app.game.GameContext;

public class AchievementsButton extends i.a.c.h.c_2 {
    public final LevelScreen scene;
    /**
     * Set by an a() event and cleared by the next c() event, so a c() event with no earlier a() on
     * this button does nothing.
     */
    public boolean armed = false;

    public AchievementsButton(LevelScreen scene, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.scene = scene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.a()) {
            if (scene.config.buttonSound != null) {
                GameContext.INSTANCE.buttonSound.f();
            }
            armed = true;
        } else if (pSceneTouchEvent.c() && armed) {
            armed = false;
            GameContext.INSTANCE.activity.logEventWithContent("ACHIEVEMENT_CLICK", "GAME_OVER");
            if (GameContext.INSTANCE.googleApiClient.isConnected()) {
                GameContext.INSTANCE.activity.startActivityForResult(Games.Achievements.getAchievementsIntent(
                        scene.config.googleApiClient), 1234567);
            } else {
                GameContext.INSTANCE.googleApiClient.connect();
            }
        }
        return true;
    }
}
