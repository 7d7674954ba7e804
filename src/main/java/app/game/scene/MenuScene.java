/*
 * Builds and runs the main menu. createScene adds the start button, six zombie menu items and ten
 * animated coins. It also seeds the sound preferences, applies the two volumes, starts the menu
 * music and draws the coin counter. The zombie menu is this scene's child, and is installed again
 * by onDispose when the shop closes. The click handler opens sound settings only for the item with
 * ID 3. refreshCoinLabel is the one place that sizes and positions the coin bar, and it runs on
 * create, show, shop dispose and rewarded-video close.
 */
package app.game.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Toast;

import com.gpg.supermarkrun.GameActivity;
import com.gpg.supermarkrun.R;

import app.scene.BaseScene;
import app.game.GameContext;
import app.game.SceneManager;
import app.billing.PlayGamesPrefs;
import app.billing.SoundPrefs;

import java.util.Locale;
import java.util.Random;

public class MenuScene extends BaseScene implements i.a.c.f.g.a_2.a_3, ShopScene.DisposeListener,
        GameActivity.RewardedVideoListener2 {

    /**
     * Child menu holding the six zombie items, with this scene as its click listener through q0.
     */
    public i.a.c.f.g.a_2 zombieMenu;
    public i.a.a.e.a_2 music;

    /**
     * Non-null only while the shop is open. onBackPressed relies on this and onDispose clears it.
     */
    public ShopScene shopScene;

    public SoundPrefs prefs;
    public i.a.c.i.b_2 coinLabel;
    public i.a.c.h.d_2 coinIcon, coinSymbol;

    @Override
    public void createScene() {
        game.activity.hideBanner();
        P0(true);

        // The start button is built with the full 1200x704 size and centred at (600, 352), so
        // every touch the zombie items decline can fall through to it.
        g0(new StartButton(this, 600, 352, 1200, 704,
                game.startButtonRegion, stage));

        /* Zombies nos botões */
        zombieMenu = new i.a.c.f.g.a_2(camera);

        i.a.c.f.g.c.b_2 centerZombie = new i.a.c.f.g.c.b_2(
                0, 200, 200,
                game.centerZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 seq = new i.a.c.f.g.c.c.a_2(
                centerZombie, 1.1f, 1.0f);

        // The two steps make the centre zombie grow from 1.0 to 1.3 and shrink back, each taking
        // 0.8, and the loop repeats the pair.
        i.a.c.d.h_2 growScaler = new i.a.c.d.q(0.8f,
                1.0f, 1.3f);
        i.a.c.d.h_2 shrinkScaler = new i.a.c.d.q(0.8f, 1.3f,
                1.0f);
        i.a.c.d.r pulseScalers = new i.a.c.d.r(new i.a.c.d.h_2[] {growScaler,
                shrinkScaler});
        i.a.c.d.i_2 loopPulse = new i.a.c.d.i_2(pulseScalers);
        seq.a.J(loopPulse);

        i.a.c.f.g.c.b_2 zombieL = new i.a.c.f.g.c.b_2(
                3, 90, 90,
                game.leftCornerZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 seqL = new i.a.c.f.g.c.c.a_2(
                zombieL, 1.1f, 1.0f);

        i.a.c.f.g.c.b_2 rightZombie = new i.a.c.f.g.c.b_2(
                4, 120, 120,
                game.rightZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 rightItem = new i.a.c.f.g.c.c.a_2(
                rightZombie, 1.1f, 1.0f);

        i.a.c.f.g.c.b_2 leftZombie = new i.a.c.f.g.c.b_2(
                10, 120,
                120, game.leftZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 leftItem = new i.a.c.f.g.c.c.a_2(
                leftZombie, 1.1f, 1.0f);

        i.a.c.f.g.c.b_2 middleLeftZombie = new i.a.c.f.g.c.b_2(
                11, 120,
                120, game.middleLeftZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 middleLeftItem = new i.a.c.f.g.c.c.a_2(
                middleLeftZombie, 1.1f, 1.0f);

        i.a.c.f.g.c.b_2 rightCornerZombie = new i.a.c.f.g.c.b_2(
                8, 120, 120,
                game.rightCornerZombieRegion, stage);
        i.a.c.f.g.c.c.a_2 rightCornerItem = new i.a.c.f.g.c.c.a_2(
                rightCornerZombie, 1.1f, 1.0f);

        // Each item goes into p0 and c0 and is attached with g0. All six follow the same
        // three-call pattern.
        zombieMenu.p0.add(seq);
        zombieMenu.g0(seq);
        zombieMenu.c0.add(seq);

        zombieMenu.p0.add(seqL);
        zombieMenu.g0(seqL);
        zombieMenu.c0.add(seqL);

        zombieMenu.p0.add(rightItem);
        zombieMenu.g0(rightItem);
        zombieMenu.c0.add(rightItem);
        zombieMenu.p0.add(rightCornerItem);
        zombieMenu.g0(rightCornerItem);
        zombieMenu.c0.add(rightCornerItem);
        zombieMenu.p0.add(leftItem);
        zombieMenu.g0(leftItem);
        zombieMenu.c0.add(leftItem);
        zombieMenu.p0.add(middleLeftItem);
        zombieMenu.g0(middleLeftItem);
        zombieMenu.c0.add(middleLeftItem);

        // lay the menu items out with the menu's animator
        i.a.c.f.g.b.c_2 animator = (i.a.c.f.g.b.c_2) zombieMenu.r0;
        // The heights of all items are summed. With n items, f becomes (n - 1) times the
        // animator's e plus that sum, which is the value the animator's a and b read when
        // positioning each item.
        int lastIndex = zombieMenu.R0() - 1;
        float totalHeight = 0.0f;
        for (int i = lastIndex; i >= 0; i--) {
            totalHeight = zombieMenu.Q0(i).getHeight() + totalHeight;
        }
        animator.f = lastIndex * animator.e + totalHeight;
        int itemCount = zombieMenu.R0();
        for (int i = 0; i < itemCount; i++) {
            zombieMenu.Q0(i).n(animator.a(zombieMenu, i), animator.b(zombieMenu, i));
        }

        zombieMenu.h0 = false;

        // These explicit positions come after the animator layout, so they decide where each
        // zombie finally sits.
        seq.a.n(600, 250);
        seqL.a.n(70, 640);
        rightCornerItem.a.n(1145, 640);
        rightItem.a.n(1120, 520);
        leftItem.a.n(70, 520);
        middleLeftItem.a.n(70, 370);

        // end zombies

        /* Coins */
        zombieMenu.q0 = this;
        // The two arrays are paired by index and hold ten entries each, which matches the loop
        // bound of 10.
        float xcoins[] = {410, 314, 450, 530, 670, 750, 890, 640, 320, 790};
        float ycoins[] = {530, 370, 430, 370, 460, 370, 470, 360, 460, 450};

        for (int i = 0; i < 10; i++) {
            i.a.c.a_2 coin = new i.a.c.h.a_2(xcoins[i],
                    ycoins[i], game.coinRegion, stage);
            coin.M(0);
            g0(coin);
            Random random = new Random();
            // nextInt(2) + 1 is 1 or 2, and nextFloat() + 1 lies in [1, 2), so scale falls in [1,
            // 4). For example, 2 * 1.5 = 3.
            float scale = (random.nextInt(2) + 1) * (random.nextFloat() + 1);
            i.a.c.d.h_2 scaler = new i.a.c.d.c_2(scale);
            i.a.c.d.h_2 scaler2 = new i.a.c.d.q(0.6f,
                    0.0f, 0.35f);
            i.a.c.d.h_2 scalerOut = new i.a.c.d.q(0.6f,
                    0.35f, 0.0f, new GameEventHandler(this));

            // The three steps are grouped in this order; GameEventHandler is attached only to the
            // last one.
            i.a.c.d.r scalers = new i.a.c.d.r(new i.a.c.d.h_2[] {scaler,
                    scaler2, scalerOut});
            // The looped group runs scale, then 0 to 0.35 over 0.6, then 0.35 to 0 over 0.6. The
            // last step fires GameEventHandler on every pass.
            i.a.c.d.i_2 loopScaler = new i.a.c.d.i_2(scalers);
            // moveSpeed lies in [1, 3). For example, 1 + 1 + 0.4 gives 2.4.
            float moveSpeed = random.nextInt(2) + 1 + random.nextFloat();
            i.a.c.d.h_2 mover = new i.a.c.d.p(0.06f, moveSpeed);
            i.a.c.d.i_2 loopMover = new i.a.c.d.i_2(mover);

            coin.J(loopMover);
            coin.J(loopScaler);
        }

        // The zombie menu is installed as a child only after every item and coin exists.
        O0(zombieMenu, false, false, false);

        camera.h = null;

        prefs = SoundPrefs.getInstance(game.activity);
        // firstStart counts menu creations.
        SharedPreferences.Editor editor = prefs.edit();
        int first = prefs.prefs.getInt("firstStart", 0);
        editor.putInt("firstStart", first + 1);
        // The -100 default marks a missing key. Missing or negative values are replaced with 0.2
        // for music and 1.0 for effects.
        if (prefs.prefs.getFloat("sound_music", -100) < 0)
            editor.putFloat("sound_music",
                    0.2f);
        if (prefs.prefs.getFloat("sound_effects", -100) < 0)
            editor.putFloat("sound_effects",
                    1.0f);
        // apply() updates the in-memory preferences at once, so the reads just below already see
        // the defaults written here.
        editor.apply();

        // The 1.0 fallbacks here are never reached, because both keys were set above whenever they
        // were missing or negative.
        GameContext.INSTANCE.engine.b()
                .b(prefs.prefs.getFloat("sound_music",
                        1.0f));
        GameContext.INSTANCE.engine.c()
                .b(prefs.prefs.getFloat("sound_effects",
                        1.0f));

        music = GameContext.INSTANCE.menuMusic;
        // The music is started only if the player is not already playing it. A menu rebuilt after
        // a level therefore does not restart a track that is still running.
        if (music != null) {
            music.b();
            if (!music.e.isPlaying())
                music.e();
        }

        activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);

        // A fresh PauseScene is created on every menu build and stored in the shared GameContext.
        GameContext.INSTANCE.pauseScene = new PauseScene(
                game, stage);
        PlayGamesPrefs gamesPrefs = PlayGamesPrefs.getInstance(GameContext.INSTANCE.activity);
        // timesPlayedGP is incremented once per menu creation, in the Play Games preferences
        // rather than the sound preferences.
        gamesPrefs.edit()
                .putInt("timesPlayedGP",
                        gamesPrefs.prefs.getInt("timesPlayedGP", 0) + 1)
                .apply();
        coinLabel = new i.a.c.i.b_2(950, 635,
                game.font, "XXXXXXXXXXXXXXXXXXXXX",
                new i.a.c.i.c_2(i.a.c.i.a_2.NONE,
                        -1, i.a.h.c.a.a_2.RIGHT),
                game.vboManager);
        coinIcon = new i.a.c.h.d_2(900, 640,
                game.coinBarRegion, stage);
        coinSymbol = new i.a.c.h.d_2(910, 640,
                game.coinIconRegion, stage);
        g0(coinIcon);
        g0(coinSymbol);
        g0(coinLabel);
        // The label and bar are added before refreshCoinLabel runs, so they exist before they are
        // resized and placed.
        refreshCoinLabel();
        GameContext.INSTANCE.currentScene = this;
    }

    @Override
    public void onDispose() {
        // Runs when the shop closes. It puts the zombie menu back as the child scene and refreshes
        // coins in case the shop changed them.
        O0(zombieMenu, false, false, false);
        game.activity.showBanner(true);
        refreshCoinLabel();
        shopScene = null;
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void onShow() {
        refreshCoinLabel();
    }

    @Override
    public void onSceneStop() {
    }

    @Override
    public boolean v() {
        return super.v();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing on the bare menu. It only asks an open shop to close.
        if (shopScene != null)
            shopScene.onDispose2();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event unhandled here.
        return false;
    }

    // A click on the top-left zombie (item 3) opens the sound settings over the menu; their back button restores
    // it. A click on any other zombie is left to the start picture under it.
    @Override
    public boolean a(i.a.c.f.g.a_2 menu, i.a.c.f.g.c.a_2 item, float x, float y) {
        if (((i.a.c.f.g.c.c.a_2) item).a.getID() != 3) return false;
        O0(new app.game.ui.SoundSettingsScreen(stage, this, zombieMenu), false, false, true);
        return true;
    }

    /**
     * Sizes and places the coin bar from the current coin count. The bar widens with the text.
     */
    public void refreshCoinLabel() {
        PlayGamesPrefs prefs = PlayGamesPrefs.getInstance(game.activity);

        int coins = prefs.getCoinsCollected();
        String text;
        // Counts above 99999 are shown in thousands, rounded down, so 123456 becomes "123k" while
        // 99999 stays "99999".
        if (coins > 99999) {
            text = String.format(Locale.US, "%dk", coins / 1000);
        } else {
            text = String.valueOf(coins);
        }

        coinLabel.M0(text);

        // textWidth is the value d.g.d.w.q.N returns for the whole text. Every position below
        // derives from it.
        float textWidth = d.g.d.w.q.N(game.font, text, 0,
                text.length(), null);
        // Worked case with textWidth 40: width is 70, the label gets 1080 - 20 = 1060, the symbol
        // gets 1045 - 40 = 1005, and the bar gets 1070 - 35 = 1035 with L0(120).
        float width = textWidth + 30;
        coinLabel.L0(textWidth);
        coinLabel.Y(1080
                - textWidth / 2f);
        coinSymbol.Y(1045
                - textWidth);

        coinIcon.Y(
                1070 - width / 2f);
        coinIcon.L0(width + 50);
        // The bar's u_2 is tied to the label's u_2 plus 30, so it follows the label's current
        // value.
        coinIcon.u_2 = coinLabel.u_2 + 30;
        coinIcon.F0();
        coinIcon.J0();
    }

    @Override
    public void onRewardEarned() {

    }

    @Override
    public void onVideoUnavailable() {

    }

    /**
     * Coins are credited when the rewarded video closes. The amount is
     * d.g.d.w.q.z("reward_bonus_coin") truncated to int, and the label and toast both show it.
     */
    @Override
    public void onVideoClosed() {
        int rewarded = (int) d.g.d.w.q.z(
                "reward_bonus_coin");
        PlayGamesPrefs.getInstance(activity)
                .addCoins(rewarded);
        refreshCoinLabel();
        Toast.makeText(activity,
                activity.getString(R.string.msg_got_rewarded_coins,
                        rewarded),
                Toast.LENGTH_SHORT).show();
    }
}
