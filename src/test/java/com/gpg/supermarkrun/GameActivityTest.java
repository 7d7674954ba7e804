package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.scene.MenuScene;
import app.game.scene.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityTest extends GameTestBase {

    /** J01: start -> splash -> main menu, which writes its counters, plays its music and shows the coins. */
    @Test
    public void startShowsSplashThenMenu() {
        prefs("play_games").edit().putInt("coinsCollectedGP", 123456).commit();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        advance(0.5);
        assertTrue(current() instanceof SplashScreen);
        advance(4);
        // The README's start command shows this line.
        System.out.println("Reached: " + current().getClass().getSimpleName());
        MenuScene menu = (MenuScene) current();
        assertEquals("123k", menu.coinLabel.getText().toString());
        assertEquals(1, prefs("sound").getInt("firstStart", 0));
        assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));
        assertTrue(game.menuMusic.e.isPlaying());
    }
}
