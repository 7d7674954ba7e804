/*
 * Drives whole levels through GameTestBase: each test reaches a level either by tapping it in
 * level select or through the base class's direct start, then advances the main Looper and sends
 * HUD touches, and checks scene fields, sound play counts, music state and saved preferences. The
 * helpers read the activity field, so a test must start the game before it touches anything. The
 * GameContext singleton and the static state cleared in the base class's @Before carry sound
 * counts and flags across the steps of one test, which is why counts such as one jump sound can be
 * asserted exactly.
 */
package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.LoadingScene;
import app.game.scene.PatrolBody;
import app.game.scene.PauseMenuScene;
import app.game.scene.PauseScene;
import app.game.scene.PhysicsEntity;
import app.game.scene.ReviveDialog;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LevelJobsTest extends GameTestBase {

    /** J12: level select -> tap level 1 -> interstitial -> loading -> level 1 with its HUD, curtain and music. */
    @Test
    public void tapUnlockedLevelStartsIt() {
        startToMenu();
        openLevelSelect();
        // The panel shows over the level grid and keeps it out of sight, so it has to close before
        // a level tile can take a tap.
        tap(480, 115); // close the panel
        // Down and up go out without tap's own 0.1 s wait, so the clock stands still until the
        // advance below; the interstitial and the loading screen can then be caught at 0.15 s,
        // before a further 0.15 s brings the level.
        touch(MotionEvent.ACTION_DOWN, 300, 620);
        touch(MotionEvent.ACTION_UP, 300, 620);
        advance(0.15);
        assertEquals(1, IronSource.interstitialsShown);
        assertTrue(current() instanceof LoadingScene);
        advance(0.15);
        GameScene scene = (GameScene) current();
        assertEquals(1, scene.levelNumber);
        assertEquals(69, scene.tiledLevel.X);
        assertEquals(2, scene.backgrounds.size());
        assertEquals(10, game.bossTexture.getTileCount());
        assertEquals("0", scene.coinLabel.getText().toString());
        assertEquals("0", scene.scoreLabel.getText().toString());
        assertEquals(activity.getString(R.string.time) + "\n300", scene.timeLabel.getText().toString());
        PauseScene curtain = (PauseScene) scene.Y;
        assertEquals(activity.getString(R.string.count_down_scene_text) + " 1", curtain.messageLabel.getText().toString());
        // Level music must stay silent while the countdown curtain is up and start only once the 3
        // s wait has removed it.
        assertFalse(game.levelMusic.e.isPlaying());
        advance(3);
        assertNull(scene.Y);
        assertTrue(game.levelMusic.e.isPlaying());
        assertFalse(game.menuMusic.e.isPlaying());
        i.a.b.c.a_2 camera = activity.a.getCamera();
        assertEquals(scene.player, camera.h);
        // After the player jumps far to the right, half a second lets the camera catch up, so the
        // two positions are expected to agree within one unit.
        place(2000, 200);
        advance(0.5);
        assertEquals(scene.player.n, camera.z(), 1);
    }

    /** J12: the level number picks the map, background, boss sheet and boss sounds. */
    @Test
    public void bossLevelLoadsBossMapAndSheet() {
        // Level 30 is expected to differ from level 1 in map, background count (one, not two) and
        // boss sheet (8 tiles, not 10).
        GameScene scene = level(30);
        assertEquals(20, scene.tiledLevel.X);
        assertEquals(1, scene.backgrounds.size());
        assertEquals(7, game.currentBackground);
        assertEquals(8, game.bossTexture.getTileCount());
        assertTrue(game.boss2Walk != null && game.boss2StartFight != null);
        boolean boss = false;
        // The loop does not stop early, and |= keeps any hit, so one PatrolBody anywhere among the
        // scene's children is enough.
        for (Object child : scene.j_3) boss |= child instanceof PatrolBody;
        assertTrue(boss);
    }

    /** J13: hold right / left runs that way, jump, shoot in fire form, go down a pipe into the bonus area. */
    @Test
    public void holdSidesRunJumpShootAndPipe() {
        GameScene scene = level(1);
        float x = scene.player.n, ground = scene.player.o_2;
        // The same finger slides from x 400 to x 100 without lifting, which must turn the run from
        // right to left.
        hudTouch(MotionEvent.ACTION_DOWN, 400, 110);
        advance(0.5);
        assertTrue(scene.player.n > x + 100);
        assertFalse(scene.player.c0);
        x = scene.player.n;
        hudTouch(MotionEvent.ACTION_MOVE, 100, 110);
        advance(0.5);
        assertTrue(scene.player.n < x - 50);
        assertTrue(scene.player.c0);
        // After release, 0.3 s lets the player slow down; the next 0.5 s may then move it by at
        // most 2 units.
        hudTouch(MotionEvent.ACTION_UP, 100, 110);
        advance(0.3);
        x = scene.player.n;
        advance(0.5);
        assertEquals(x, scene.player.n, 2);

        // The jump pad sits at HUD (1100, 110), the same spot the base class's jump helper holds.
        hudTap(1100, 110);
        assertTrue(scene.player.o_2 > ground + 40);
        assertEquals(1, game.jumpSound.plays);
        // One second lets the player land before the form change.
        advance(1);

        // In fire form a shot is free, which the unchanged coin count of 0 below confirms.
        scene.player.changeForm(2);
        advance(0.5);
        hudTap(900, 110);
        PhysicsEntity shot = null;
        // The last active fireball in the pool is the new shot; its x velocity of -25 sends it
        // left, the way the player last ran.
        for (PhysicsEntity bullet : scene.fireballs) if (bullet.body.isActive()) shot = bullet;
        assertEquals(-25, shot.body.getLinearVelocity().x, 0.01);
        assertEquals(1, game.shootSound.plays);
        assertEquals(0, scene.coinCount);

        // Standing over the pipe at x 832 lets a press at HUD (1100, 300) take the player down it;
        // the 3 s wait covers the trip into the bonus area, where the player lands at fallX and
        // the alternate music replaces the level music.
        place(832, 300);
        advance(0.5);
        assertTrue(scene.downButton.b);
        hudTap(1100, 300);
        assertEquals(1, game.enterSound.plays);
        advance(3);
        assertTrue(scene.player.n > scene.bonusStartX && scene.player.n < scene.bonusEndX);
        assertEquals(scene.fallX, scene.player.n, 1);
        assertTrue(scene.player.isSwimming);
        assertTrue(scene.bonusBackdrop.b);
        assertTrue(activity.a.getCamera().a >= scene.bonusStartX);
        assertTrue(game.musicAlt.e.isPlaying());
        assertFalse(game.levelMusic.e.isPlaying());

        // The exit pipe at x 4160 brings the player back to spawnX above ground with the level
        // music again, and holding right must still run from there.
        place(4160, 300);
        advance(0.5);
        hudTap(1100, 300);
        advance(4);
        assertEquals(scene.spawnX, scene.player.n, 1);
        assertFalse(scene.player.isSwimming);
        assertTrue(game.levelMusic.e.isPlaying());
        assertFalse(game.musicAlt.e.isPlaying());
        hudTouch(MotionEvent.ACTION_DOWN, 400, 110);
        advance(0.5);
        assertTrue(scene.player.n > scene.spawnX + 100);
    }

    /** J13: two thumbs: holding right on the steering strip, a second finger on the jump pad jumps while running. */
    @Test
    public void secondFingerJumpsWhileRunning() {
        GameScene scene = level(1);
        float ground = scene.player.o_2;
        hudTouch(MotionEvent.ACTION_DOWN, 400, 110);
        advance(0.3);
        float x = scene.player.n;
        // The first finger stays at (400, 110) in the event, so steering is not lost when the jump
        // pad is touched.
        secondFingerDown(400, 110, 1100, 110);
        advance(0.2);
        assertTrue(scene.player.o_2 > ground + 40);
        assertTrue(scene.player.n > x + 40);
    }

    /** A second finger goes down on the HUD at (x1, y1) while the first holds at (x0, y0). */
    private void secondFingerDown(float x0, float y0, float x1, float y1) {
        // Maps HUD positions onto a fixed 1200 x 704 screen with y up, without the camera that
        // touch() uses; on a 1200 x 704 view, HUD (1100, 110) becomes pixel (1100, 594).
        View v = view();
        float[] xy = {x0, y0, x1, y1};
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i] / 1200 * v.getWidth();
            coords[i].y = (704 - xy[2 * i + 1]) / 704 * v.getHeight();
        }
        long now = SystemClock.uptimeMillis();
        // The action carries pointer index 1 in its index bits, so the event reports that the
        // second pointer (id 1) just went down while pointer 0 is still held; the pointer count is
        // 2.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.findViewById(android.R.id.content).dispatchTouchEvent(event);
        event.recycle();
    }

    /** J13: falling into a pit loses the life: the death sound, then the revive dialog. */
    @Test
    public void fallingIntoAPitLosesALife() {
        GameScene scene = level(1);
        // Dropped over the pit at x 1344, the player needs 1.5 s to die, then another second
        // before the revive dialog appears.
        place(1344, 200);
        advance(1.5);
        assertTrue(scene.player.isDead);
        assertEquals(1, game.deathSound.plays);
        advance(1);
        assertTrue(scene.Y instanceof ReviveDialog);
    }

    /** J13: out of fire form a shot costs a coin; with none the toast says so and nothing flies. */
    @Test
    public void shotOutOfFireFormCostsACoin() {
        GameScene scene = level(1);
        // With no saved coins the count starts at 0, so the shot is refused with a toast and no
        // fireball in the pool becomes active.
        hudTap(900, 110);
        advance(0.1);
        assertEquals(activity.getString(R.string.msg_not_enough_coin), ShadowToast.getTextOfLatestToast());
        for (PhysicsEntity bullet : scene.fireballs) assertFalse(bullet.body.isActive());
        // Setting the count directly gives the shot a coin to spend: 3 becomes 2 on both the field
        // and the HUD label.
        scene.coinCount = 3;
        hudTap(900, 110);
        assertEquals(2, scene.coinCount);
        assertEquals("2", scene.coinLabel.getText().toString());
        assertEquals(1, game.shootSound.plays);
    }

    /** J14: touching a coin adds a coin and 50 points once, on the HUD; leaving the level saves the coins. */
    @Test
    public void touchingCoinAddsCoinAndScore() {
        // The saved 7 coins seed the HUD, so one coin pickup shows 8 and proves the level counts
        // on from the saved total.
        prefs("play_games").edit().putInt("coinsCollectedGP", 7).commit();
        GameScene scene = level(1);
        assertEquals("7", scene.coinLabel.getText().toString());
        place(1500, 260);
        advance(1.5);
        assertEquals(8, scene.coinCount);
        assertEquals("8", scene.coinLabel.getText().toString());
        assertEquals("50", scene.scoreLabel.getText().toString());
        assertEquals(1, game.gemSound.plays);

        // The pause button, then the pause menu's right-hand button (200 right of and 250 below
        // the camera centre), leaves for level select, which must write the count of 8 back to the
        // preferences.
        hudTap(1140, 650);
        dialogTap(200, -250);
        advance(1);
        assertTrue(current() instanceof LevelScene2);
        assertEquals(8, prefs("play_games").getInt("coinsCollectedGP", 0));
    }

    /** J21: the pause button freezes the level under the pause menu; resume un-freezes it; back opens it, restart reloads. */
    @Test
    public void pauseFreezesResumeRunsRestartReloads() {
        GameScene scene = level(1);
        hudTap(1140, 650);
        assertTrue(scene.Y instanceof PauseMenuScene);
        assertEquals(-1000, scene.hudLayer.o_2, 0);
        assertFalse(game.levelMusic.e.isPlaying());
        int time = scene.timeLeft;
        // The player is placed in mid-air at y 400 while paused; after 2.5 s the time left and the
        // body's y (position times 32, the scale place() divides by) must both be unchanged.
        place(200, 400);
        advance(2.5);
        assertEquals(time, scene.timeLeft);
        assertEquals(400, scene.player.body.getPosition().y * 32, 1);

        // The left-hand pause button resumes: the clock runs again and the player falls below y
        // 200 within 2 s.
        dialogTap(-200, -250);
        assertNull(scene.Y);
        assertEquals(0, scene.hudLayer.o_2, 0);
        assertTrue(game.levelMusic.e.isPlaying());
        advance(2);
        assertTrue(scene.timeLeft < time);
        assertTrue(scene.player.o_2 < 200);

        // Both list sizes are taken before the restart and must be the same after it, so reloading
        // the level must not leave extra entries behind.
        int areas = activity.a.getCamera().g.c0.size(), hudChildren = activity.a.getCamera().g.j_3.size();
        // Back opens the pause menu; its middle button restarts, giving a new scene of level 1
        // after 1 s and a finished curtain after 3 s more.
        back();
        dialogTap(0, -250);
        advance(1);
        GameScene again = (GameScene) current();
        assertNotSame(scene, again);
        assertEquals(1, again.levelNumber);
        advance(3);
        assertNull(again.Y);
        assertTrue(game.levelMusic.e.isPlaying());
        assertEquals(areas, activity.a.getCamera().g.c0.size());
        assertEquals(hudChildren, activity.a.getCamera().g.j_3.size());
    }
}
