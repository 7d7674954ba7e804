package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import app.game.platforms.PlayerEntity;
import app.game.scene.CountdownTimer;
import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.LevelScreen;
import app.game.scene.ReviveDialog;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J19 items, J20 level clock and J22 death (revive dialog, revive by video, game over screen), in level 1. */
public class DeathJobsTest extends GameTestBase {

    /**
     * Puts the player into level 1's pit, low and against its far wall: the feet brush the ground right
     * of the pit, then he falls out of the level; the revive dialog follows.
     */
    private void fallIntoPit() {
        place(1395, 100);
        advance(2);
    }

    /** J19: stored items are used; with none left, videos: power item on close, a bomb every second video. */
    @Test
    public void itemButtonsUseStoredItemsThenOfferVideos() {
        prefs("play_games").edit().putInt("bomb_item_count", 1).commit();
        GameScene scene = level(1);
        assertEquals("1", scene.bombLabel.getText().toString());
        hudTap(520, 650);
        assertEquals(2, scene.player.formState);
        assertEquals(0, scene.coinStore.getBombItemCount());
        assertEquals("0", scene.bombLabel.getText().toString());
        assertEquals(0, IronSource.rewardedVideosShown);

        hudTap(440, 650);
        assertEquals(1, IronSource.rewardedVideosShown);
        assertEquals(1, scene.coinStore.getPowerItemCount());
        assertEquals("1", scene.powerLabel.getText().toString());
        assertFalse(game.adShowing);
        hudTap(440, 650);
        assertEquals(0, scene.coinStore.getPowerItemCount());

        hudTap(520, 650);
        assertEquals(0, scene.coinStore.getBombItemCount());
        hudTap(520, 650);
        assertEquals(3, IronSource.rewardedVideosShown);
        assertEquals(1, scene.coinStore.getBombItemCount());
        assertEquals("1", scene.bombLabel.getText().toString());
    }

    /** J20: the clock runs down each second; at 50 the hurry-up message and sound; at 0 a life is lost. */
    @Test
    public void clockRunsDownHurriesAndTimeOutLosesALife() {
        GameScene scene = level(1);
        int before = scene.timeLeft;
        advance(3);
        assertEquals(before - 3, scene.timeLeft, 1);
        assertEquals(activity.getString(R.string.time) + "\n" + (scene.timeLeft + 1), scene.timeLabel.getText().toString());

        int hurry = game.hurrySound.plays;
        scene.timeLeft = 52;
        advance(1.5);
        assertEquals(hurry, game.hurrySound.plays);
        advance(1.5);
        assertEquals(hurry + 1, game.hurrySound.plays);
        boolean shown = false;
        for (Object child : scene.hudLayer.j_3) {
            shown |= child instanceof i.a.c.i.b_2 && activity.getString(R.string.hurry_up).equals(((i.a.c.i.b_2) child).getText().toString());
        }
        assertTrue(shown);
        advance(2);
        assertEquals(hurry + 1, game.hurrySound.plays);

        int deaths = game.deathSound.plays;
        scene.timeLeft = 1;
        advance(2.5);
        assertTrue(scene.player.isDead);
        assertEquals(deaths + 1, game.deathSound.plays);
        advance(2);
        assertTrue(scene.Y instanceof ReviveDialog);
        int frozen = scene.timeLeft;
        advance(2);
        assertEquals(frozen, scene.timeLeft);
    }

    /**
     * J22: revive by video stands a new player on the top of the ground his feet last touched (not inside
     * it), blinking, with the HUD back: the side held when he was lost steers again; the next death goes
     * straight to game over.
     */
    @Test
    public void reviveByVideoPutsPlayerOnLastGroundWithBlinkOnce() {
        GameScene scene = level(1);
        float standing = scene.player.o_2;
        PlayerEntity lost = scene.player;
        hudTouch(MotionEvent.ACTION_DOWN, 100, 110);
        fallIntoPit();
        ReviveDialog dialog = (ReviveDialog) scene.Y;
        assertEquals("Continue?", dialog.message);
        hudTouch(MotionEvent.ACTION_UP, 100, 110);

        dialogTap(-120, -150);
        assertEquals(1, IronSource.rewardedVideosShown);
        assertNull(scene.Y);
        PlayerEntity player = scene.player;
        assertNotSame(lost, player);
        assertFalse(player.isDead);
        assertTrue(player.inputLocked);
        float alpha = 1;
        for (int i = 0; i < 5; i++) {
            advance(0.05);
            alpha = Math.min(alpha, player.m.alpha);
        }
        assertTrue(alpha < 0.5f);
        advance(1);
        assertEquals(0, scene.hudLayer.o_2, 0.01);
        assertEquals(1440, player.n, 1);
        assertEquals(standing, player.o_2, 1);
        assertEquals(0, player.body.getLinearVelocity().y, 0.01);
        advance(4);
        assertFalse(player.inputLocked);
        assertEquals(1, player.m.alpha, 0.01);
        assertTrue(scene.sceneMusic.e.isPlaying());
        hudTouch(MotionEvent.ACTION_DOWN, 100, 110);
        advance(0.1);
        assertTrue(player.n < 1440 - 20);
        hudTouch(MotionEvent.ACTION_UP, 100, 110);

        fallIntoPit();
        LevelScreen over = (LevelScreen) scene.Y;
        assertEquals("Game Over", over.title);
    }

    /** J22: the countdown runs 4..0 into the game over screen; achievements, leaderboards, restart. */
    @Test
    public void countdownEndsInGameOverScreenWithItsButtons() {
        GameScene scene = level(1);
        fallIntoPit();
        ReviveDialog dialog = (ReviveDialog) scene.Y;
        CountdownTimer countdown = (CountdownTimer) dialog.timer.callback;
        advance(1);
        assertEquals("4", countdown.label.getText().toString());
        advance(4);
        assertTrue(scene.Y instanceof LevelScreen);
        assertEquals(1, IronSource.interstitialsShown);

        dialogTap(-120, 250);
        assertStarted(ACHIEVEMENTS, 1234567);
        dialogTap(0, 250);
        assertStarted(LEADERBOARDS, 123456);
        dialogTap(-120, -100);
        advance(0.5);
        GameScene again = (GameScene) current();
        assertNotSame(scene, again);
        assertEquals(1, again.levelNumber);
        assertFalse(again.player.isDead);
    }

    /** J22: no video -> toast and the dialog stays; decline -> game over at once; its level select button. */
    @Test
    public void declineWithoutVideoGoesToGameOverThenLevelSelect() {
        GameScene scene = level(1);
        fallIntoPit();
        ReviveDialog dialog = (ReviveDialog) scene.Y;
        IronSource.rewardedVideoAvailable = false;
        dialogTap(-120, -150);
        assertEquals(activity.getString(R.string.msg_rewarded_video_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, scene.Y);

        dialogTap(120, -150);
        assertTrue(scene.Y instanceof LevelScreen);
        dialogTap(120, -100);
        advance(1);
        assertTrue(current() instanceof LevelScene2);
    }
}
