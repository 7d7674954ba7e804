/*
 * Plays the level-end and boss-end flows through the scene objects and checks the results scene,
 * saved preferences, leaderboard and achievement records, the rate dialog and the scene that comes
 * next. Each test may write the "levels" and "play_games" preferences, then calls level(n) from
 * the base class. It then finishes the level either with reachFlag or by beating the boss with
 * beat, which calls stomp until the boss is defeated. The tests tap buttons found with child and
 * tapOn, and call advance so the world runs before each check.
 */
package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.PatrolBody;
import app.game.ui.AchievementsButton;
import app.game.ui.ExitButton;
import app.game.ui.GamesPanel;
import app.game.ui.LevelCompleteScene;
import app.game.ui.NextLevelButton;
import app.game.ui.WinContinueButton;
import app.game.ui.WinNextButton;
import app.game.ui.WinRetryButton;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class EndingJobsTest extends GameTestBase {

    /** J23: the flag -> results counting up to 3 stars, best score, progress and scores saved; Later; next level. */
    @Test
    public void levelEndShowsResultsSavesProgressAndStartsNextLevel() {
        GameScene gs = level(1);
        LevelCompleteScene results = reachFlag(gs);
        // The label is the score string, three tabs, a newline and the score; with the clock left
        // as the level starts, the run is worth 3000.
        assertEquals(activity.getString(R.string.score) + "\t\t\t\n3000", scoreLabel(results).getText().toString());
        // Both of these read 1 in the next test, where the clock is set to 100 before the flag.
        assertEquals(0, results.buttonMiddle.e0);
        assertEquals(0, results.buttonRight.e0);
        assertEquals(1, game.overlaySound.plays);
        SharedPreferences levels = prefs("levels");
        // Progress is stored as "score,stars;", so this run is kept as 3000 points with 3 stars.
        assertEquals("3000,3;", levels.getString("points0", ""));
        assertEquals(1, levels.getInt("maxPassedLevel", 0));
        assertEquals(3000L, (long) Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_total_score)));

        // The rate dialog opens at the level end; its negative button is the Later choice.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals(activity.getString(R.string.rate), shadowOf(rate).getMessage().toString());
        // Later only raises rateLater; gameRated stays false, so the game may ask again.
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        advance(0.1);
        assertTrue(game.rateLater);
        assertFalse(levels.getBoolean("gameRated", false));

        // Tapping this button starts level 2, not a replay.
        tapOn(child(results, WinRetryButton.class));
        advance(1);
        assertEquals(2, ((GameScene) current()).levelNumber);
    }

    /** J23 rules: stars by time left, a lower score keeps the best, stats add up, video bonus coins, Never, replay. */
    @Test
    public void levelEndKeepsBestScoreGrantsVideoCoinsAndRemembersNever() {
        // A best of 5000 with 3 stars and a maxPassedLevel of 5 are seeded, so a weaker run must
        // not overwrite either value.
        prefs("levels").edit().putString("points0", "5000,3;").putString("points5", "100,1;").putInt("maxPassedLevel", 5).commit();
        // These totals are written before level(1) is called; the run's results are then added to
        // them.
        prefs("play_games").edit().putInt("totalScoreGP", 500).putInt("coinsCollectedGP", 10)
                .putInt("enemiesKilledGP", 10).putInt("hiddenBlocksGP", 5).commit();
        GameScene gs = level(1);
        gs.timeLeft = 100;
        LevelCompleteScene results = reachFlag(gs);
        assertEquals(1, results.buttonMiddle.e0);
        assertEquals(1, results.buttonRight.e0);
        assertEquals(0, game.overlaySound.plays);
        // The run scores less than 5000, so the stored best and the furthest level stay unchanged.
        assertEquals("5000,3;", prefs("levels").getString("points0", ""));
        assertEquals(5, prefs("levels").getInt("maxPassedLevel", 0));
        // 500 seeded plus the run's score gives 1500, so this run adds 1000.
        assertEquals(1500, prefs("play_games").getInt("totalScoreGP", 0));
        assertEquals(2, prefs("play_games").getInt("levelsFinishedGP", 0));
        // With 10 enemies and 5 hidden blocks already counted, the level end unlocks both
        // threshold achievements.
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_10_enemies_killed)));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_5_hidden_blocks_found)));

        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        advance(0.1);
        assertTrue(prefs("levels").getBoolean("gameRated", false));

        // The bonus button plays a video, adds 20 coins (10 seeded, 30 after) with a toast, and
        // removes itself from the results.
        ExitButton bonus = child(results, ExitButton.class);
        tapOn(bonus);
        advance(1);
        assertEquals(30, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertEquals(activity.getString(R.string.msg_got_rewarded_coins, 20), ShadowToast.getTextOfLatestToast());
        assertNull(bonus.getParent());

        // This button replays level 1, and the new scene starts with the 30 coins held.
        tapOn(child(results, WinContinueButton.class));
        advance(3);
        GameScene again = (GameScene) current();
        assertEquals(1, again.levelNumber);
        assertEquals(30, again.coinCount);
        reachFlag(again);
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** J24: level 20's boss wakes with its music, charges, shoots, takes stomps; beaten -> results (rated OK), world 2 opens. */
    @Test
    public void bossBeatenShowsResultsAndUnlocksNextWorld() {
        // Level 20 has a boss; a second of play wakes it and starts the boss music.
        GameScene gs = level(20);
        PatrolBody boss = child(gs, PatrolBody.class);
        float startX = boss.n;
        advance(1);
        assertSame(game.bossMusic, gs.sceneMusic);
        assertTrue(gs.sceneMusic.e.isPlaying());
        // One stomp from 40 px takes the boss's health down to 9.
        stomp(gs, boss, 40);
        assertEquals(9, boss.health);
        beat(gs, boss, 40);
        assertTrue(game.attackSound.plays > 0);
        // With a delta of 50, this passes only if the boss has moved more than 50 px from where it
        // started, which it does by charging.
        assertNotEquals(startX, boss.n, 50);
        advance(4);
        // Four seconds after the boss falls, the results scene is attached to the level scene.
        LevelCompleteScene results = gs.resultsScene;
        assertSame(gs, results.getParent());
        assertTrue(prefs("levels").getBoolean("world_unlocked1", false));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_2nd_boss_killed)));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_world_2_unlocked)));
        // The positive button marks the game rated and opens the store page for this package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        advance(0.1);
        assertTrue(prefs("levels").getBoolean("gameRated", false));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        advance(2.5);
        tapOn(child(results, WinNextButton.class));
        advance(1);
        LevelScene2 select = (LevelScene2) current();
        // Level select opens with startIndex 1 after the second world is unlocked.
        assertEquals(1, select.startIndex);
        assertNotEquals(2, select.levelButtons[1].e0);
    }

    /** J24: beating the last boss (level 140) shows the game-finished panel; its next button opens level select. */
    @Test
    public void lastBossShowsGameFinishedPanel() {
        // 12000 coins and 1000 enemies are seeded to pass the coin and enemy achievement
        // thresholds, and form 2 is carried over from level 139.
        prefs("play_games").edit().putInt("coinsCollectedGP", 12000).putInt("enemiesKilledGP", 1000).commit();
        prefs("levels").edit().putInt("playerState", 2).putInt("playerStateInLevel", 139).putString("points5", "100,1;").commit();
        GameScene gs = level(140);
        // A drop of 200 px is used here; per the stomp comment, the player sinks into this boss
        // before rebounding.
        beat(gs, child(gs, PatrolBody.class), 200);
        assertEquals(2, gs.player.formState);
        advance(4);
        GamesPanel panel = child(gs, GamesPanel.class);
        assertTrue(game.gameFinished);
        assertEquals(12000, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_10000_coins_collected)));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_1000_enemies_killed)));
        assertEquals(1, prefs("play_games").getInt("levelsFinishedGP", 0));
        tapOn(child(panel, AchievementsButton.class));
        assertStarted(ACHIEVEMENTS, 1234567);
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_game_finished)));
        boolean titled = false;
        for (Object c : panel.j_3) {
            titled |= c instanceof i.a.c.i.b_2 && activity.getString(R.string.game_finished_title).equals(((i.a.c.i.b_2) c).getText().toString());
        }
        assertTrue(titled);
        // The last level's result is saved under points6, starting with the final score and a
        // comma.
        assertTrue(prefs("levels").getString("points6", "").startsWith(gs.scoreValue + ","));

        tapOn(child(panel, NextLevelButton.class));
        advance(1);
        assertTrue(current() instanceof LevelScene2);
    }

    /** The player drops onto the boss from a height above it (from 200 he sinks into it before the rebound). */
    protected void stomp(GameScene gs, PatrolBody boss, float height) {
        // Index 3 of the boss bounds plus half the player's height puts the player's feet height
        // px above the boss.
        place(boss.n, boss.getSceneBounds()[3] + gs.player.u_2 / 2 + height);
        gs.player.body.setLinearVelocity(0, -5);
        // The drop runs height/100 seconds: 0.4 s for 40 px and 2 s for 200 px.
        advance(height / 100);
    }

    protected void beat(GameScene gs, PatrolBody boss, float height) {
        // At most 40 stomps are tried, stopping as soon as the boss is defeated; the assert fails
        // if it is still up after that.
        for (int i = 0; i < 40 && !boss.defeated; i++) stomp(gs, boss, height);
        assertTrue(boss.defeated);
    }

    /**
     * Returns the first results child whose text starts with the score string, or throws
     * AssertionError if there is none.
     */
    protected i.a.c.i.b_2 scoreLabel(LevelCompleteScene results) {
        for (Object c : results.j_3) {
            if (c instanceof i.a.c.i.b_2 && ((i.a.c.i.b_2) c).getText().toString().startsWith(activity.getString(R.string.score))) return (i.a.c.i.b_2) c;
        }
        throw new AssertionError("no score label");
    }
}
