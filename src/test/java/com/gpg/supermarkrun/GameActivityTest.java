package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.game.scene.MenuScene;
import app.game.scene.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GameActivityTest extends GameTestBase {

    /** J01: start -> splash -> main menu, which writes its counters, plays its music and shows the coins. */
    @Test
    public void startShowsSplashThenMenu() {
        RuntimeEnvironment.getApplication().getSharedPreferences("play_games", Context.MODE_PRIVATE)
                .edit().putInt("coinsCollectedGP", 123456).commit();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        advance(0.5);
        assertTrue(current() instanceof SplashScreen);
        advance(4);
        System.out.println("Reached: " + current().getClass().getSimpleName());
        MenuScene menu = (MenuScene) current();
        assertEquals("123k", menu.coinLabel.getText().toString());
        assertEquals(1, activity.getSharedPreferences("sound", Context.MODE_PRIVATE).getInt("firstStart", 0));
        assertEquals(1, activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("timesPlayedGP", 0));
        assertTrue(game.menuMusic.e.isPlaying());
    }
}
