package com.gpg.supermarkrun;

import static org.robolectric.Shadows.shadowOf;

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
import app.scene.BaseScene;

import com.ironsource.mediationsdk.IronSource;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts GameActivity as a player does and drives it: time on the main Looper, taps on its view, keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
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
    }

    /** Starts the game and waits until the main menu shows. */
    protected void startToMenu() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        advance(4);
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

    protected void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        advance(0.1);
    }
}
