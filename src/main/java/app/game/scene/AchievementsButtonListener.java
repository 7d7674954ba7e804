/*
 * Handles touches on a pause-menu button: an event for which a() holds plays the click sound, if
 * one is loaded, and marks the button pressed, and a later event for which c() holds clears the
 * mark and then opens the Google Play Games achievements screen when the API client is connected,
 * or starts a connection. The pressed flag keeps a c() event with no earlier a() event from
 * opening anything.
 */
package app.game.scene;

import com.google.android.gms.games.Games;

import app.game.GameContext;

public class AchievementsButtonListener extends i.a.c.h.c_2
{
	public final PauseMenuScene screen;
	public boolean pressed = false;
	
	public AchievementsButtonListener(PauseMenuScene screen, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo)
	{
		super(x, y, textureRegion, vbo);
		this.screen = screen;
	}
	
	@Override
	public boolean i(i.a.e.a.a_2 touchEvent, float localX, float localY)
	{
		super.i(touchEvent, localX, localY);
		if (touchEvent.a())
		{
			if (this.screen.activity.achievementsClickSound != null)
			{
				GameContext.INSTANCE.achievementsClickSound.f();
			}
			this.pressed = true;
			return true;
		}
		if (touchEvent.c()) {
			if (this.pressed)
			{
				this.pressed = false;
				if (GameContext.INSTANCE.googleApiClient.isConnected()) {
					GameContext.INSTANCE.activity.startActivityForResult(Games.Achievements.getAchievementsIntent(this.screen.activity.googleApiClient), 1234567);
				} else {
					GameContext.INSTANCE.googleApiClient.connect();
				}
			}
		}
		// Every path reports the event as handled.
		return true;
	}
}
