/*
 * Boots the game: onCreate builds engine field a over a 1200 x 704 camera, publishes it and its
 * managers into the GameContext singleton and SceneManager, and loads fonts, sounds, music and
 * texture atlases. It then overlays the Android share and video buttons and starts analytics,
 * remote config, sign-in, billing and IronSource ads. The splash scene shows first, and a 2.5
 * second engine timer then builds the menu. The engine runs only between onResume and onPause,
 * keys go to SceneManager.currentScene, and the ad helpers put the caller's callback in a public
 * field before asking IronSource to show.
 */
package com.gpg.supermarkrun;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.billing.BillingManager;
import app.billing.PlayGamesPrefs;
import app.billing.RemoteConfigFetchListener;
import app.game.GameContext;
import app.game.SceneManager;
import app.listeners.BannerLoader;
import app.listeners.CompletionListener;
import app.listeners.InterstitialAdListener;
import app.listeners.RewardedVideoAdListener;
import app.listeners.ShareClickListener;
import app.scene.BaseScene;

import i.a.f.c.f_2;
import i.a.f.c.h.c.b_2;
import i.a.f.c.h.c.c_2;

import java.io.IOException;

/**
 * The start: makes the engine (field a) with its 1200 x 704 camera, loads what the splash, menu and
 * screens read into GameContext, the services, and shows the splash and then the menu.
 */
public class GameActivity extends Activity {

    /** Rewarded-video callbacks: onVideoClosed after a reward, onRewardEarned closed without one. */
    public interface AdCallbacks {
        void onVideoClosed();
        void onRewardEarned();
        void onVideoUnavailable();
    }

    public interface RewardedVideoListener2 extends AdCallbacks {
        default void onAdLoaded() {}
        default void onAdOpened() {}
    }

    public interface InterstitialCallback {
        void onAdDismissed();
        void onAdFinished();
    }

    /**
     * Created in onCreate and shared as GameContext.engine and SceneManager.engine, so it is null
     * until onCreate runs.
     */
    public i.a.b.a_2 a;
    /**
     * This class never assigns it; showBanner does nothing while it is null.
     */
    public IronSourceBannerLayout bannerLayout;
    /**
     * Set by showRewardedVideo and setListener; the latest call wins, so a second video request
     * replaces the first caller's listener.
     */
    public AdCallbacks rewardListener;
    // 2 once the current rewarded video has rewarded.
    public int rewardMode;
    /**
     * Replaced on every showInterstitial call, including with null from showAd.
     */
    public InterstitialCallback interstitialCallback;
    // Consecutive interstitial load failures.
    public int interstitialLoadFailures;
    /**
     * Read by adsRemoved, so it must be set before any interstitial or banner call; onCreate sets
     * it before loadInterstitial runs.
     */
    public PlayGamesPrefs prefs;
    /**
     * Both are created in onCreate, so calling setMenuMode before then throws a
     * NullPointerException.
     */
    public View shareButton, videoButton;
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i.a.b.c.a_2 camera = new i.a.b.c.a_2(0, 0, 1200, 704);
        a = new i.a.b.a_2(camera);

        GameContext GC = GameContext.INSTANCE;
        GC.activity = this;
        GC.engine = a;
        GC.camera = camera;
        // Both fields receive the one object returned by getVertexBufferObjectManager.
        GC.scene = GC.vboManager = a.getVertexBufferObjectManager();
        // The same a.c() value that sound() passes when it creates each effect.
        GC.sfx = a.c();
        SceneManager.instance.engine = a;
        prefs = PlayGamesPrefs.getInstance(this);
        // loadResources reads a.c(), a.b() and a.l, so it has to run after the engine is created.
        loadResources();

        View view = new View(this);
        // The full-screen view forwards its touches to the engine, which is how scenes receive
        // input.
        view.setOnTouchListener(a);
        setContentView(view);
        ImageButton share = new ImageButton(this);
        share.setImageResource(android.R.drawable.ic_menu_share);
        share.setOnClickListener(new ShareClickListener(this));
        share.setVisibility(View.GONE);
        // -2 is WRAP_CONTENT; the button starts GONE and appears only when setMenuMode(true) is
        // called.
        addContentView(shareButton = share, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.LEFT));
        // The coins video: the open shop (GameContext.shop) takes its reward, else MenuScene (onVideoClosed).
        ImageButton video = new ImageButton(this);
        video.setImageResource(android.R.drawable.ic_media_play);
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameContext GC = GameContext.INSTANCE;
                showRewardedVideo(GC.shop != null ? GC.shop : GC.menuScene);
            }
        });
        video.setVisibility(View.GONE);
        addContentView(videoButton = video, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT));

        analytics = FirebaseAnalytics.getInstance(this);
        d.g.d.w.q.a = new d.g.d.y.i_2(this);
        // Defaults come from the remote_config_defaults XML resource, and
        // RemoteConfigFetchListener runs once setting them completes.
        d.g.d.w.q.a.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(new RemoteConfigFetchListener());
        GC.googleApiClient = new GoogleApiClient.Builder(this).build();
        BillingManager.getInstance(this);
        // Both listeners are registered before IronSource.init, so callbacks from the first load
        // on have somewhere to go.
        IronSource.setInterstitialListener(new InterstitialAdListener(this));
        IronSource.setRewardedVideoListener(new RewardedVideoAdListener(this));
        // The tree has no IronSource app key; the package name stands in for it.
        IronSource.init(this, getPackageName());
        // Requests the first interstitial straight after init; later loads go through
        // loadInterstitial too.
        loadInterstitial(this);
        // Banner setup is posted to the UI thread.
        runOnUiThread(new BannerLoader(this));

        SceneManager.instance.createSplashScene();
        // The timer removes itself from a.t before building the menu, so createMenuScene runs a
        // single time for this timer.
        a.t.add(new i.a.b.d.f.b_2(2.5f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                a.t.remove(timer);
                SceneManager.instance.createMenuScene();
            }
        }));
    }

    /** Fonts, sounds, music and the regions SceneManager does not load. */
    public void loadResources() {
        GameContext GC = GameContext.INSTANCE;
        // One TTF at five sizes: 40, 48, 56, 64 and 36.
        GC.font = new i.a.f.a.a_2(this, "font/main.ttf", 40);
        GC.fontA = new i.a.f.a.a_2(this, "font/main.ttf", 48);
        GC.fontB = new i.a.f.a.a_2(this, "font/main.ttf", 56);
        GC.mainFont = new i.a.f.a.a_2(this, "font/main.ttf", 64);
        GC.labelFont = new i.a.f.a.a_2(this, "font/main.ttf", 36);

        i.a.a.f.b_2.b("mfx/");
        i.a.a.e.b_2.b("mfx/");
        // A single IOException ends the whole try block: every sound and music field after the
        // failing file stays unset, while loading goes on to the atlases.
        try {
            // One click effect is shared by four fields, so a change to its volume or rate applies
            // to all four.
            GC.clickSound = GC.buttonSound = GC.touchSound = GC.achievementsClickSound = sound("click.mp3");
            GC.overlaySound = sound("new_record.mp3");
            GC.attackSound = sound("boss_attack.mp3");
            GC.attackStartSound = sound("boss_attack_start.mp3");
            GC.balloonSound = sound("balloon.mp3");
            GC.bumpSound = sound("bump.mp3");
            GC.mushroomSound = sound("mushroom.mp3");
            GC.powerUpSound = sound("power_up.mp3");
            GC.spawnSound = sound("spawn.mp3");
            GC.bonusSound = sound("bonus.mp3");
            GC.bounceSound = sound("bounce.mp3");
            GC.breakSound = sound("break.mp3");
            GC.crushSound = sound("crush.mp3");
            GC.deathSound = sound("death.mp3");
            GC.doorSound = sound("door.mp3");
            GC.shrinkSound = sound("shrink.mp3");
            GC.transformSound = sound("transform.mp3");
            GC.dropSound = sound("drop.mp3");
            GC.enterSound = sound("enter.mp3");
            GC.finishSound = sound("finish.mp3");
            GC.hitSound = sound("hit.mp3");
            GC.hurrySound = sound("hurry.mp3");
            GC.jumpSound = sound("jump.mp3");
            GC.kickSound = sound("kick.mp3");
            GC.landSound = sound("land.mp3");
            GC.rumbleSound = sound("rumble.mp3");
            GC.stompSound = sound("stomp.mp3");
            GC.shootSound = sound("shoot.mp3");
            GC.triggerSound = sound("trigger.mp3");
            GC.gemSound = sound("gem.mp3");
            // Menu and level select share one music object, so stopping it in one stops it in the
            // other.
            GC.menuMusic = GC.levelSelectMusic = music("menu.mp3");
            GC.levelMusic = music("level.mp3");
            GC.bossMusic = music("boss.mp3");
            GC.cutsceneMusic = music("cutscene.mp3");
            GC.musicDefault = music("music_default.mp3");
            GC.musicAlt = music("music_alt.mp3");
            GC.phaseOneMusic = music("boss_phase1.mp3");
            GC.phaseTwoMusic = music("boss_phase2.mp3");
        } catch (IOException e) {
            i.a.h.f.a_2.a("AndEngine", e);
        }

        // Three atlases are kept in GameContext; uiAtlas is local, and only the regions cut from
        // it are kept.
        GC.levelAtlas = new c_2(a.l, 2048, 2048, f_2.g);
        GC.lowerOverlay = new c_2(a.l, 1024, 1024, f_2.g);
        GC.upperOverlay = new c_2(a.l, 512, 512, f_2.g);
        c_2 uiAtlas = new c_2(a.l, 2048, 1024, f_2.g);
        b_2.e("gfx/menu/");
        GC.splashRegion = b_2.d(GC.lowerOverlay, this, "splash.png", 1, 1);
        GC.startButtonRegion = b_2.d(GC.levelAtlas, this, "menu_background.png", 1, 1);
        GC.centerZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_center.png", 1, 1);
        GC.leftCornerZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_left_corner.png", 1, 1);
        GC.rightZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_right.png", 1, 1);
        GC.leftZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_left.png", 1, 1);
        GC.middleLeftZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_middle_left.png", 1, 1);
        GC.rightCornerZombieRegion = b_2.d(GC.levelAtlas, this, "zombie_right_corner.png", 1, 1);
        GC.coinBarRegion = b_2.d(GC.levelAtlas, this, "coin_bar.png", 1, 1);
        GC.coinIconRegion = b_2.d(GC.levelAtlas, this, "coin_icon.png", 1, 1);
        // The 9600 x 704 world panorama behind the loading screen, level select and shop.
        GC.wideRegion = GC.shopBackgroundRegion = b_2.d(GC.levelAtlas, this, "world_panorama.png", 1, 1);
        GC.videoButtonRegion = b_2.d(uiAtlas, this, "video_reward.png", 2, 1);
        b_2.e("gfx/ui/");
        GC.retryRegion = b_2.d(uiAtlas, this, "next_button.png", 2, 1);
        // Three fields point at one region object; they are the same region, not copies.
        GC.bombRegion = GC.achievementsRegion = GC.achievementsButtonRegion =
                b_2.d(uiAtlas, this, "achievements_button.png", 2, 1);
        GC.shootRegion = GC.leaderboardRegion = GC.leaderboardButtonRegion =
                b_2.d(uiAtlas, this, "leaderboard_button.png", 2, 1);
        GC.restartRenderer = b_2.d(uiAtlas, this, "reset_button.png", 2, 1);
        GC.menuRenderer = b_2.d(uiAtlas, this, "close_button.png", 2, 1);
        GC.backButtonRegion = b_2.d(uiAtlas, this, "back_button.png", 2, 1);
        GC.buyButtonRegion = b_2.d(uiAtlas, this, "buy_button.png", 2, 1);
        // Shop item icons by tile: 1 power, 2 bomb, 8 coin, 9 remove ads.
        GC.itemIcons = GC.itemIcon = b_2.d(uiAtlas, this, "item_icons.png", 10, 1);
        GC.hiddenIcon = b_2.d(uiAtlas, this, "hidden_icon.png", 1, 1);
        GC.sliderBarTexture = b_2.b(GC.upperOverlay, this, "slider_bar.png");
        GC.sliderKnobRegion = b_2.d(GC.upperOverlay, this, "slider_knob.png", 1, 1);
        b_2.e("gfx/extra/");
        GC.blueTexture = b_2.d(uiAtlas, this, "flower.png", 1, 1);
        GC.leverIcon = b_2.b(uiAtlas, this, "lever.png");
        b_2.e("gfx/game/");
        // The menu's coins; startLevel loads coin.png again into its own atlas.
        GC.coinRegion = b_2.d(GC.levelAtlas, this, "coin.png", 4, 1);
        GC.continueRegion = GC.levelSelectRegion = GC.restartRegion = GC.retryButtonRegion =
                b_2.d(uiAtlas, this, "restart_button.png", 2, 1);
        GC.nextRegion = GC.nextLevelRegion = GC.replayRegion = b_2.d(uiAtlas, this, "selectlevel_button.png", 2, 1);
        GC.pauseRegion = b_2.d(uiAtlas, this, "x2coin_button.png", 2, 1);
        GC.playButtonRegion = b_2.d(uiAtlas, this, "resume_button.png", 2, 1);
        GC.reviveRenderer = b_2.d(uiAtlas, this, "revive_button.png", 2, 1);
        GC.declineRenderer = b_2.d(uiAtlas, this, "skip_button.png", 2, 1);
        GC.buttonRegion = b_2.d(uiAtlas, this, "star.png", 2, 1);
        b_2.e("gfx/level_select/");
        GC.storeRegion = GC.shopButtonRegion = b_2.d(uiAtlas, this, "store_button.png", 2, 1);
        // Each atlas has its own try, so a failure on one atlas is logged and the loop still loads
        // the remaining ones.
        for (c_2 atlas : new c_2[] {GC.levelAtlas, GC.lowerOverlay, GC.upperOverlay, uiAtlas}) {
            try {
                atlas.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                atlas.a.load();
            } catch (final i.a.f.c.h.d.e.b_2.a_2 e) {
                i.a.h.f.a_2.a("AndEngine", e);
            }
        }
    }

    /**
     * Throws IOException to its caller; loadResources catches it for the whole sound and music
     * block.
     */
    public i.a.a.f.a_2 sound(String file) throws IOException {
        return i.a.a.f.b_2.a(a.c(), this, file);
    }

    public i.a.a.e.a_2 music(String file) throws IOException {
        return i.a.a.e.b_2.a(a.b(), this, file);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects on every onStart; the client was built in onCreate, which runs first.
        GameContext.INSTANCE.googleApiClient.connect();
        // The sign-in's Play Core task (the stand-in's finished task); the listener ignores its result.
        new d.g.b.d.a.h.r<Void>(null, null).a(new CompletionListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
        // The engine runs only while the activity is resumed, and IronSource gets the same
        // lifecycle calls.
        a.start();
    }

    @Override
    protected void onPause() {
        IronSource.onPause(this);
        // The engine stops before super.onPause.
        a.stop();
        super.onPause();
    }

    // Back and the other keys go to the scene on show.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before any scene exists, every key gets the default Activity handling.
        BaseScene scene = SceneManager.instance.currentScene;
        if (scene == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed once a scene exists, so Android never finishes the activity
            // from here.
            scene.onBackPressed();
            return true;
        }
        // Other keys go to the scene first and fall back to the default only if the scene returns
        // false; for example, a volume key the scene ignores still changes the volume.
        return scene.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With no scene, back does nothing, because super.onBackPressed is never called.
        if (SceneManager.instance.currentScene != null) {
            SceneManager.instance.currentScene.onBackPressed();
        }
    }

    public boolean adsRemoved() {
        return prefs.isRemoveAdsPurchased();
    }

    /**
     * Only asks IronSource for a new interstitial; the activity argument is not read.
     */
    public static void loadInterstitial(GameActivity activity) {
        IronSource.loadInterstitial();
    }

    /** The callback always runs: on close, on a failed show, or at once when no ad can show. */
    public void showInterstitial(InterstitialCallback callback) {
        interstitialCallback = callback;
        // No ad shows when ads are removed or none is ready; then onAdFinished runs right away,
        // and a null callback (showAd) means nothing runs at all.
        if (!adsRemoved() && IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else if (callback != null) {
            callback.onAdFinished();
        }
    }

    public void showRewardedVideo(AdCallbacks listener) {
        rewardListener = listener;
        // Reset to 0 before each show, so a reward from an earlier video is not counted for this
        // one.
        rewardMode = 0;
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
        } else {
            // When no video is available, the listener hears about it synchronously, before this
            // method returns.
            listener.onVideoUnavailable();
        }
    }

    public void setListener(AdCallbacks listener) {
        rewardListener = listener;
    }

    public void showBanner(boolean show) {
        if (bannerLayout != null) {
            // Visible only when asked to show and ads are not removed; a hide request always
            // hides.
            bannerLayout.setVisibility(show && !adsRemoved() ? View.VISIBLE : View.GONE);
        }
    }

    public void showBanner() {
        showBanner(true);
    }

    public void hideBanner() {
        showBanner(false);
    }

    public void showAd() {
        showInterstitial(null);
    }

    // Game-over screen shown, and laid out or closed.
    public void onGameOverShown() {
        onIdle();
    }

    // Menu-only views (the share button) show on the main menu only.
    public void setMenuMode(boolean menu) {
        // The video button is toggled together with the share button, so both are visible only on
        // the main menu.
        shareButton.setVisibility(menu ? View.VISIBLE : View.GONE);
        videoButton.setVisibility(menu ? View.VISIBLE : View.GONE);
    }

    public void logEvent(String event, Bundle params) {
        analytics.logEvent(event, params);
    }

    public void logEventWithContent(String event, String content) {
        Bundle params = new Bundle();
        // Wraps the string under the key "content"; logEventWithContent("shop_open", "coins") logs
        // shop_open with content=coins.
        params.putString("content", content);
        logEvent(event, params);
    }

    // Level and scene hooks; nothing the callers rely on follows from them in this build.
    public void onIdle() {
    }

    public void onLevelFinished() {
    }

    public void onLevelPassed() {
    }

    public void onLevelEnd(Object result) {
    }

    public void updateLevelState(int level, boolean passed, int value) {
    }

    public void updateLevelRecord(int level, boolean passed, int value) {
    }

    public void beginSceneChange() {
    }

    public void endSceneChange() {
    }
}
