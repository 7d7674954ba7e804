/*
 * Opens the games service's full leaderboard list from the pause menu, but only when a
 * touchEvent.c() follows a touchEvent.a() on this button.
 */
package app.game.scene;

import app.game.GameContext;
import com.google.android.gms.games.Games;

public class LeaderboardButton extends i.a.c.h.c_2 {
    public final PauseMenuScene pauseScene;
    public boolean wasPressed = false;

    public LeaderboardButton(PauseMenuScene pauseScene, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.pauseScene = pauseScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY) {
        super.i(touchEvent, localX, localY);
        if (touchEvent.a()){
            if(pauseScene.activity.clickSound != null){
                GameContext.INSTANCE.clickSound.f();
            }
            wasPressed = true;
            return true;
        }


        if (!touchEvent.c() || !wasPressed) {
            return true;
        }
        wasPressed = false;

        // Without a connection, this press only calls connect(). The list opens on a later press,
        // once isConnected() is true.
        if (pauseScene.activity.googleApiClient.isConnected()) {
            GameContext context = pauseScene.activity;
            // The activity receives the result under request code 123456.
            context.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(context.googleApiClient), 123456);
        } else {
            pauseScene.activity.googleApiClient.connect();
        }

        return true;
    }
}
