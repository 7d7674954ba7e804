/*
 * Opens the Google Play Games all-leaderboards screen after an a() then c() pair of events on this
 * button, logging the click first. If the API client in scene.config is not connected, the press
 * only starts connecting, so a later press is needed to open the screen.
 */
package app.game.scene;

import com.google.android.gms.games.Games;

import app.game.GameContext;

public class LeaderboardButton2 extends i.a.c.h.c_2 {
    public final LevelScreen scene;
    /**
     * Armed by a() and cleared when a c() event acts on it.
     */
    public boolean armed = false;

    public LeaderboardButton2(LevelScreen scene, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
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
            GameContext.INSTANCE.activity.logEventWithContent("LEADER_BOARD_CLICK", "GAME_OVER");
            if (scene.config.googleApiClient.isConnected()) {
                scene.config.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(scene.config.googleApiClient),
                        123456);
            } else {
                scene.config.googleApiClient.connect();
            }
        }
        return true;
    }
}
