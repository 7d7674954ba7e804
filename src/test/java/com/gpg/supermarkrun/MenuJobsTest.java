package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import app.game.scene.LevelScene2;
import app.game.scene.MenuScene;
import app.game.scene.RewardButton;
import app.game.ui.MenuPanel;
import app.game.ui.SoundSettingsScreen;

import org.junit.Test;

public class MenuJobsTest extends GameTestBase {

    /** The tile of level k (1-based) on its world's 5 x 4 grid. */
    private static RewardButton levelButton(LevelScene2 ls, int k) {
        for (Object o : ls.levelGroup.j_3) {
            if (o instanceof RewardButton) {
                RewardButton b = (RewardButton) o;
                if (b.world * 20 + b.stage * 5 + b.level + 1 == k) return b;
            }
        }
        throw new AssertionError("no tile for level " + k);
    }

    /** The star tile shown under level k (0..2 for 1..3 stars), or -1 when it has none. */
    private static int stars(LevelScene2 ls, int k) {
        RewardButton b = levelButton(ls, k);
        for (Object o : ls.levelGroup.j_3) {
            if (o instanceof i.a.c.h.e_2 && !(o instanceof i.a.c.h.c_2)) {
                i.a.c.h.e_2 s = (i.a.c.h.e_2) o;
                if (s.n == b.n && s.o_2 == b.o_2 - 50) return s.e0;
            }
        }
        return -1;
    }

    private static boolean open(LevelScene2 ls, int k) {
        RewardButton b = levelButton(ls, k);
        return b.e0 != 2 && ls.touchables.contains(b);
    }

    /** J02: a tap on the menu's start button opens level select, also through the centre zombie over it. */
    @Test
    public void tapStartOpensLevelSelect() {
        startToMenu();
        assertTrue(current() instanceof MenuScene);
        tap(600, 250);
        advance(1);
        assertTrue(current() instanceof LevelScene2);
        assertSame(current(), game.levelSelectScene);
    }

    /** J03: saved scores open the levels after them and show their stars; the arrows page; back -> menu. */
    @Test
    public void levelSelectPagesLocksAndStars() {
        prefs("levels").edit().putString("points0", "1200,3;900,2;500,1").commit();
        startToMenu();
        LevelScene2 ls = openLevelSelect();
        for (int k = 1; k <= 4; k++) assertTrue("level " + k, open(ls, k));
        assertFalse(open(ls, 5));
        assertEquals(2, stars(ls, 1));
        assertEquals(-1, stars(ls, 4));

        tap(480, 115); // close the panel
        tap(1120, 370); // next world
        advance(1);
        assertEquals(-1200, ls.pageContainer.l0(), 0.01);
        assertEquals(1, ls.startIndex);
        tap(80, 370); // previous world
        advance(1);
        assertEquals(0, ls.pageContainer.l0(), 0.01);
        assertEquals(0, ls.startIndex);

        back();
        advance(1);
        assertTrue(current() instanceof MenuScene);
    }

    /** J03 rules: a world opens by its flag in either prefs file; play starts on the highest flagged world. */
    @Test
    public void worldFlagsOpenLaterWorlds() {
        StringBuilder world0 = new StringBuilder();
        for (int i = 0; i < 20; i++) world0.append("100,3;");
        prefs("levels").edit().putString("points0", world0.toString()).putBoolean("world_unlocked1", true).commit();
        prefs("in_app_billing_prefs").edit().putBoolean("world_unlocked2", true).commit();
        startToMenu();
        LevelScene2 ls = openLevelSelect();
        assertTrue(open(ls, 21));
        assertTrue(open(ls, 41));
        assertFalse(open(ls, 61));
        assertEquals(1, ls.startIndex);
        assertEquals(-1200, ls.levelGroup.l0(), 0.01);
    }

    /** J04: the level select panel shows over all, the grid out of sight; it resets all progress, and closes. */
    @Test
    public void panelResetsProgressAndCloses() {
        prefs("levels").edit().putString("points0", "1200,3;900,2").putInt("maxPassedLevel", 2).commit();
        startToMenu();
        LevelScene2 first = openLevelSelect();
        assertTrue(open(first, 3));
        tap(300, 620); // level 1: the grid is out of sight while the panel shows over it
        assertSame(first, current());
        assertSame(first.j_3.get(first.j_3.size() - 1), child(first, MenuPanel.class));
        tap(720, 115); // reset
        advance(1);
        assertTrue(prefs("levels").getAll().isEmpty());
        LevelScene2 ls = (LevelScene2) current();
        assertNotSame(first, ls);
        assertFalse(open(ls, 2));

        MenuPanel panel = null;
        for (Object o : ls.j_3) if (o instanceof MenuPanel) panel = (MenuPanel) o;
        tap(480, 115); // close
        assertFalse(ls.j_3.contains(panel));
        prefs("levels").edit().putString("points0", "100,1").commit();
        tap(720, 115); // the reset button went with the panel
        advance(1);
        assertSame(ls, current());
        assertEquals("100,1", prefs("levels").getString("points0", ""));
    }

    /** J05: a menu zombie opens the sound settings; the knobs set and save the volumes; back restores the menu. */
    @Test
    public void soundSettingsKnobsSetAndSaveVolumes() {
        startToMenu();
        MenuScene menu = (MenuScene) current();
        tap(70, 640); // top-left zombie
        assertTrue(menu.Y instanceof SoundSettingsScreen);
        // music knob at 20% (x 480): drag 100 to the right along its 400 track -> 0.425
        touch(MotionEvent.ACTION_DOWN, 480, 387);
        touch(MotionEvent.ACTION_MOVE, 580, 387);
        touch(MotionEvent.ACTION_UP, 580, 387);
        // effects knob at 100% (x 800): dragged past the track's left end -> 0
        touch(MotionEvent.ACTION_DOWN, 800, 552);
        touch(MotionEvent.ACTION_MOVE, 100, 552);
        touch(MotionEvent.ACTION_UP, 100, 552);
        assertEquals(0.425f, activity.a.b().a(), 1e-4);
        assertEquals(0f, activity.a.c().a(), 1e-4);
        SharedPreferences sound = prefs("sound");
        assertEquals(0.425f, sound.getFloat("sound_music", -1), 1e-4);
        assertEquals(0f, sound.getFloat("sound_effects", -1), 1e-4);

        tap(600, 142); // back
        assertSame(menu.zombieMenu, menu.Y);
        tap(70, 640);
        SoundSettingsScreen again = (SoundSettingsScreen) menu.Y;
        assertEquals(again.minX + 170, again.musicSlider.n, 0.01);
        assertEquals(again.minX, again.effectsSlider.n, 0.01);
    }

    /** J06: the share and coins-video buttons show on the menu, not in level select; share sends the game's link. */
    @Test
    public void shareShowsOnMenuOnlyAndSends() {
        startToMenu();
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());
        activity.shareButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        assertEquals(View.VISIBLE, activity.videoButton.getVisibility());

        openLevelSelect();
        assertEquals(View.GONE, activity.shareButton.getVisibility());
        assertEquals(View.GONE, activity.videoButton.getVisibility());
        back();
        advance(1);
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());
    }
}
