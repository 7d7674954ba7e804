package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.billing.BillingManager;
import app.billing.LevelPrefs;
import app.billing.PlayGamesPrefs;
import app.billing.SoundPrefs;
import app.game.GameContext;
import app.game.SceneManager;
import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.ui.LevelCompleteScene;
import app.scene.BaseScene;

import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts GameActivity as a player does and drives it: time on the main Looper, taps on its view, keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    static final String ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";
    static final String LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

    protected GameActivity activity;
    protected final GameContext game = GameContext.INSTANCE;

    @Before
    public void resetSingletons() {
        // The app keeps its first context in these; each test starts a new application.
        PlayGamesPrefs.instance = null;
        SoundPrefs.instance = null;
        LevelPrefs.instance = null;
        BillingManager.instance = null;
        IronSource.initialized = false;
        IronSource.interstitialReady = false;
        IronSource.rewardedVideoAvailable = false;
        IronSource.interstitialsShown = 0;
        IronSource.rewardedVideosShown = 0;
        // The games and analytics stand-ins and GameContext keep what they get in static objects.
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.scores.clear();
        FirebaseAnalytics.Measurement m = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        m.events.clear();
        m.eventParams.clear();
        m.userProperties.clear();
        game.rateLater = game.paused = game.tutorialMode = game.gameFinished = false;
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Starts the game and waits until the main menu shows. */
    protected void startToMenu() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        advance(4);
    }

    /** From the menu, a tap on its start picture (away from the zombies), past the loading screen to level select. */
    protected LevelScene2 openLevelSelect() {
        tap(300, 600);
        advance(1);
        return (LevelScene2) current();
    }

    /** Starts the game, then level n. */
    protected GameScene level(int n) {
        startToMenu();
        return startLevel(n);
    }

    /** Starts level n the short way (LevelJobsTest taps one in level select) and waits out its curtain. */
    protected GameScene startLevel(int n) {
        SceneManager.instance.startLevel(activity.a, n);
        advance(3);
        return (GameScene) current();
    }

    protected void advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    protected BaseScene current() {
        return SceneManager.instance.currentScene;
    }

    /** The game's own view, the first child of the content frame (banner and share views come after it). */
    protected View view() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A tap at a camera position (x right, y up), sent as MotionEvents at the matching screen position. */
    protected void tap(float camX, float camY) {
        touch(MotionEvent.ACTION_DOWN, camX, camY);
        touch(MotionEvent.ACTION_UP, camX, camY);
        advance(0.1);
    }

    protected void touch(int action, float camX, float camY) {
        View v = view();
        i.a.b.c.a_2 camera = activity.a.getCamera();
        float x = (camX - camera.a) / camera.getWidth() * v.getWidth();
        float y = (camera.d - camY) / camera.getHeight() * v.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.findViewById(android.R.id.content).dispatchTouchEvent(event);
        event.recycle();
    }

    /** A touch on the HUD, which stays put while the camera moves: x, y on the visible screen. */
    protected void hudTouch(int action, float x, float y) {
        i.a.b.c.a_2 camera = activity.a.getCamera();
        touch(action, camera.a + x, camera.c + y);
    }

    protected void hudTap(float x, float y) {
        hudTouch(MotionEvent.ACTION_DOWN, x, y);
        hudTouch(MotionEvent.ACTION_UP, x, y);
        advance(0.1);
    }

    /** Holds the HUD's jump control (right of the fire button) for a while, then lets go. */
    protected void jump(double hold) {
        hudTouch(MotionEvent.ACTION_DOWN, 1100, 110);
        advance(hold);
        hudTouch(MotionEvent.ACTION_UP, 1100, 110);
    }

    /** The pause menu, revive and game over dialogs are laid out around the camera centre. */
    protected void dialogTap(float dx, float dy) {
        i.a.b.c.a_2 camera = activity.a.getCamera();
        tap(camera.z() + dx, camera.C() + dy);
    }

    /** A tap on the centre of an entity shown in the scene. */
    protected void tapOn(i.a.c.a_2 entity) {
        float[] p = entity.getSceneCenterCoordinates();
        tap(p[0], p[1]);
    }

    /** The first child of a kind. */
    protected static <T> T child(i.a.c.a_2 parent, Class<T> type) {
        for (Object c : parent.j_3) if (type.isInstance(c)) return type.cast(c);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Puts the player of the level being played at a level position, at rest; the game's own code does the rest. */
    protected void place(float x, float y) {
        GameScene scene = (GameScene) current();
        scene.player.body.setTransform(x / 32f, y / 32f, 0);
        scene.player.body.setLinearVelocity(0, 0);
    }

    /** Puts the player past the flag pole and waits for the results and their count-up. */
    protected LevelCompleteScene reachFlag(GameScene gs) {
        place(gs.flagX + 2, gs.flagBottom + 100);
        advance(4.5);
        assertSame(gs, gs.resultsScene.getParent());
        advance(3);
        return gs.resultsScene;
    }

    /** The games client's screen (achievements or leaderboards) was started for its result. */
    protected void assertStarted(String action, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
    }

    protected void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        advance(0.1);
    }
}
