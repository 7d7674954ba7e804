/*
 * Robolectric tests that drive the game through GameTestBase helpers (taps at screen coordinates,
 * back presses, advancing time) and check what reaches the stubbed services: the Games sign-in
 * client, in-memory achievements and leaderboards, IronSource ads and Firebase analytics. Every
 * test reaches the menu with startToMenu, and one seeds prefs before doing so. The tests then move
 * through level select and levels and read the stubs' public counters and flags or the activity's
 * fields. Some tests flip stub state directly (client.connected, IronSource.initialized) to force
 * the disconnected and failed-load paths.
 */
package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.MenuScene;
import app.game.scene.PauseMenuScene;
import app.game.ui.LevelLeaderboardButton;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;

public class ServicesJobsTest extends GameTestBase {

    /** J25: signed in at start; the pause menu's achievements and leaderboards open their screens, or connect first. */
    @Test
    public void pauseMenuGamesButtonsOpenScreensOrConnectFirst() {
        startToMenu();
        GoogleApiClient client = game.googleApiClient;
        // The client is already connected after startup alone, before any games button is pressed.
        assertTrue(client.isConnected());
        openLevelSelect();
        // Opening level select is enough to unlock the world-1 achievement in the stub's in-memory
        // set.
        assertTrue(Games.Achievements.unlocked.contains("achievement_world_1_unlocked"));
        startLevel(1);
        // The next assertion shows that this tap opens the pause menu as the level scene's child
        // Y.
        tap(1140, 650);
        assertTrue(((GameScene) current()).Y instanceof PauseMenuScene);
        tap(480, 602);
        assertStarted(ACHIEVEMENTS, 1234567);
        tap(600, 602);
        assertStarted(LEADERBOARDS, 123456);

        // Clearing the stub's public flag imitates a lost connection without a call to connect().
        client.connected = false;
        int calls = client.connectCalls;
        tap(600, 602);
        // While disconnected, the leaderboard tap starts nothing and makes exactly one connect()
        // call instead. The stub's connect() sets connected to true again, so the repeated tap
        // opens the screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(calls + 1, client.connectCalls);
        tap(600, 602);
        assertStarted(LEADERBOARDS, 123456);
    }

    /** J26: the banner shows on level select only; an interstitial plays between pause menu and level select,
     *  and a failed reload is retried 5 s later. */
    @Test
    public void bannerPerScreenAndInterstitialRetriedAfterFailedLoad() {
        startToMenu();
        View banner = activity.bannerLayout;
        assertEquals(View.GONE, banner.getVisibility());
        openLevelSelect();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Advancing one second lets the transition back to the menu finish before the scene is
        // checked.
        back();
        advance(1);
        assertTrue(current() instanceof MenuScene);
        assertEquals(View.GONE, banner.getVisibility());

        startLevel(1);
        assertEquals(View.GONE, banner.getVisibility());
        tap(1140, 650);
        assertTrue(IronSource.isInterstitialReady());
        IronSource.initialized = false; // the next load fails
        // This pause-menu tap leads to level select (LevelScene2 below), with one interstitial
        // shown on the way.
        tap(800, 102);
        advance(1);
        assertEquals(1, IronSource.interstitialsShown);
        assertTrue(current() instanceof LevelScene2);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The reload after showing failed, so no ad is ready and one failure is counted.
        assertFalse(IronSource.isInterstitialReady());
        assertEquals(1, activity.interstitialLoadFailures);
        IronSource.initialized = true;
        // With loading re-enabled, the retry after 5 s succeeds and the failure count returns to
        // 0.
        advance(5);
        assertTrue(IronSource.isInterstitialReady());
        assertEquals(0, activity.interstitialLoadFailures);
    }

    /** J26: with remove-ads owned, no banner and no interstitial; the screens still change. */
    @Test
    public void removeAdsOwnedShowsNoAds() {
        // Seeding remove_ads in the play_games prefs before startup gives the owned state without
        // going through billing.
        prefs("play_games").edit().putBoolean("remove_ads", true).commit();
        startToMenu();
        openLevelSelect();
        assertEquals(View.GONE, activity.bannerLayout.getVisibility());
        startLevel(1);
        tap(1140, 650);
        tap(800, 102);
        advance(1);
        assertTrue(current() instanceof LevelScene2);
        // On the same pause-menu path as the previous test, no interstitial is shown, yet the
        // scene still changes.
        assertEquals(0, IronSource.interstitialsShown);
        assertEquals(View.GONE, activity.bannerLayout.getVisibility());
    }

    /** J27: a first finish logs level_up and the user properties, reads the remote-config bonus; the results'
     *  leaderboard button logs its click; a replay logs no level_up. */
    @Test
    public void levelEndLogsEventsAndReadsRemoteConfig() {
        startToMenu();
        // Startup must record a fetch time and give exactly 50 for reward_bonus_coin (delta 0).
        assertTrue(d.g.d.w.q.a.f.lastFetchMillis >= 0);
        assertEquals(50, d.g.d.w.q.z("reward_bonus_coin"), 0);
        FirebaseAnalytics.Measurement m = activity.analytics.a;

        GameScene level = startLevel(1);
        reachFlag(level);
        // A first finish logs exactly these two events, in this order, with their params at
        // indexes 0 and 1.
        assertEquals("[level_up, fb_mobile_level_achieved]", m.events.toString());
        assertEquals(1, m.eventParams.get(0).getLong("level"));
        assertEquals(1, m.eventParams.get(1).getInt("fb_level"));
        assertEquals(String.valueOf(level.scoreValue), m.userProperties.get("score"));
        assertEquals("0", m.userProperties.get("coin"));
        assertEquals(20, level.resultsScene.bonusCoins);

        tapOn(child(level.resultsScene, LevelLeaderboardButton.class));
        assertStarted(LEADERBOARDS, 123456);
        // The click is the third event and carries the content LEVEL_COMPLETE.
        assertEquals("LEADER_BOARD_CLICK", m.events.get(2));
        assertEquals("LEVEL_COMPLETE", m.eventParams.get(2).getString("content"));

        // Only the events are cleared and eventParams keeps growing, so the check below reads its
        // last index.
        m.events.clear();
        level = startLevel(1);
        tap(1040, 650);
        assertEquals("[STORE_CLICK]", m.events.toString());
        assertEquals("GAME_SCENE", m.eventParams.get(m.eventParams.size() - 1).getString("content"));
        // (1150, 650) is the shop's close button, as in the shop tests, so the level resumes
        // before the flag.
        tap(1150, 650);
        reachFlag(level);
        assertTrue(level.levelEnding);
        // The second finish of level 1 still ends the level but logs no level_up.
        assertFalse(m.events.contains("level_up"));
    }
}
