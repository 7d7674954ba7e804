package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import app.billing.BillingManager;
import app.billing.PlayGamesPrefs;
import app.game.platforms.ShopItem;
import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.LevelScreen;
import app.game.scene.MenuScene;
import app.game.scene.PauseMenuScene;
import app.game.scene.ShopScene;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopJobsTest extends GameTestBase {

    private void setCoins(int coins) {
        prefs("play_games").edit().putInt("coinsCollectedGP", coins).commit();
    }

    private PlayGamesPrefs wallet() {
        return PlayGamesPrefs.getInstance(activity);
    }

    /** Menu -> start button -> level select, its panel closed -> its store button. */
    private ShopScene openShopFromLevelSelect() {
        LevelScene2 levels = openLevelSelect();
        tap(480, 115); // close the panel
        tap(1080, 120);
        assertSame(levels.shop, levels.Y);
        return levels.shop;
    }

    private ShopItem card(ShopScene shop, String productId) {
        for (Object child : shop.scroller.j_3) {
            if (child instanceof ShopItem && ((ShopItem) child).productId.equals(productId)) return (ShopItem) child;
        }
        throw new AssertionError("no card " + productId);
    }

    /** J07: level select -> shop with every R.raw.iap item and its price, drag-scroll, close by button and by key. */
    @Test
    public void levelSelectShopListsItemsScrollsAndCloses() {
        startToMenu();
        ShopScene shop = openShopFromLevelSelect();
        LevelScene2 levels = (LevelScene2) current();
        assertTrue(game.shopOpen);
        assertSame(shop, activity.rewardListener);
        assertEquals("300 coins", card(shop, "power_pack").label.getText().toString());
        assertEquals("0/2", card(shop, "bomb_pack").progressLabel.getText().toString());
        assertNull(card(shop, "show_hidden").progressLabel);
        assertEquals("$1.99", card(shop, "makito_iap_remove_ads").label.getText().toString());

        // Drag left by 600, then right past the start (clamped there), then far left (clamped at the last card).
        touch(MotionEvent.ACTION_DOWN, 1000, 500);
        touch(MotionEvent.ACTION_MOVE, 400, 500);
        touch(MotionEvent.ACTION_UP, 400, 500);
        assertEquals(-600, shop.scroller.l0(), 0.01);
        touch(MotionEvent.ACTION_DOWN, 100, 500);
        touch(MotionEvent.ACTION_MOVE, 1100, 500);
        touch(MotionEvent.ACTION_UP, 1100, 500);
        assertEquals(0, shop.scroller.l0(), 0.01);
        for (int i = 0; i < 3; i++) {
            touch(MotionEvent.ACTION_DOWN, 1150, 500);
            touch(MotionEvent.ACTION_MOVE, 50, 500);
            touch(MotionEvent.ACTION_UP, 50, 500);
        }
        assertEquals(shop.scrollMin, shop.scroller.l0(), 0.01);

        tap(1150, 650);
        assertNull(levels.shop);
        assertNull(levels.Y);
        assertFalse(game.shopOpen);
        assertNull(activity.rewardListener);

        tap(1080, 120);
        assertTrue(levels.Y instanceof ShopScene);
        back();
        assertNull(levels.shop);
        assertNull(levels.Y);
        assertSame(levels, current());
    }

    /** J07: the shop opens from the HUD's store and +coins buttons, the pause menu and game over, and closes back;
     *  coins picked up in the level are kept when a shop opened from +coins, pause or game over closes. */
    @Test
    public void shopOpensFromHudPauseAndGameOver() {
        setCoins(10);
        GameScene scene = level(1);
        i.a.b.c.a_2 camera = activity.a.getCamera();

        hudTap(1040, 650);
        assertTrue(scene.Y instanceof ShopScene);
        assertEquals(-5000, camera.g.o_2, 0.01);
        hudTap(1150, 650);
        assertNull(scene.Y);
        assertEquals(0, camera.g.o_2, 0.01);

        scene.updateGemCounter();
        hudTap(300, 650);
        assertEquals("Coins: 11", ((ShopScene) scene.Y).coinLabel.getText().toString());
        hudTap(1150, 650);
        assertNull(scene.Y);
        assertEquals(0, camera.g.o_2, 0.01);
        assertEquals(11, scene.coinCount);

        scene.updateGemCounter();
        hudTap(1140, 650);
        PauseMenuScene pause = (PauseMenuScene) scene.Y;
        hudTap(720, 602);
        assertTrue(pause.Y instanceof ShopScene);
        hudTap(1150, 650);
        assertNull(pause.Y);
        assertSame(pause, scene.Y);
        assertEquals(12, scene.coinCount);

        scene.updateGemCounter();
        scene.showGameOverScene();
        LevelScreen over = (LevelScreen) scene.Y;
        hudTap(720, 602);
        ShopScene shop = (ShopScene) over.Y;
        assertSame(over, shop.disposeListener);
        hudTap(1150, 650);
        assertNull(over.Y);
        assertFalse(game.shopOpen);
        assertEquals(13, scene.coinCount);
        assertEquals("13", scene.coinLabel.getText().toString());
    }

    /** J08: enough coins -> item applied, coins taken, HUD refreshed on close; too few -> toast, coins kept. */
    @Test
    public void buyWithCoins() {
        setCoins(400);
        GameScene scene = level(1);
        hudTap(1040, 650);
        ShopScene shop = (ShopScene) scene.Y;
        assertEquals("Coins: 400", shop.coinLabel.getText().toString());

        hudTap(150, 200);
        assertEquals(100, wallet().getCoinsCollected());
        assertEquals(3, wallet().getPowerItemCount());
        assertEquals("Coins: 100", shop.coinLabel.getText().toString());
        assertEquals("3", shop.firstCountLabel.getText().toString());

        hudTap(150, 200);
        assertEquals(activity.getString(R.string.msg_not_enough_coin), ShadowToast.getTextOfLatestToast());
        assertEquals(100, wallet().getCoinsCollected());
        assertEquals(3, wallet().getPowerItemCount());
        assertTrue(card(shop, "power_pack").touchable);

        hudTap(1150, 650);
        assertEquals(100, scene.coinCount);
        assertEquals("100", scene.coinLabel.getText().toString());
        assertEquals("3", scene.powerLabel.getText().toString());
    }

    /** J09: each video counts "n/2"; the second grants the bombs and restarts the count; a one-video item grants at once. */
    @Test
    public void buyWithVideos() {
        startToMenu();
        ShopScene shop = openShopFromLevelSelect();
        ShopItem bombs = card(shop, "bomb_pack");

        tap(410, 200);
        advance(0.5);
        assertEquals("1/2", bombs.progressLabel.getText().toString());
        assertEquals(1, wallet().getVideoCount("bomb_pack"));
        assertEquals(0, wallet().getBombItemCount());

        tap(410, 200);
        advance(0.5);
        assertEquals(2, IronSource.rewardedVideosShown);
        assertEquals(3, wallet().getBombItemCount());
        assertEquals("0/2", bombs.progressLabel.getText().toString());
        assertEquals(0, wallet().getVideoCount("bomb_pack"));
        assertEquals("3", shop.secondCountLabel.getText().toString());

        tap(670, 200);
        advance(0.5);
        assertTrue(wallet().prefs.getBoolean("hidden_block", false));

        // No video to show: nothing counts and the card stays usable.
        IronSource.rewardedVideoAvailable = false;
        tap(410, 200);
        advance(0.5);
        assertEquals(0, wallet().getVideoCount("bomb_pack"));
        assertEquals(3, wallet().getBombItemCount());
        assertTrue(bombs.touchable);
    }

    /** J10: a money purchase meets the unpaid billing stand-in: toast, card usable again, nothing granted. */
    @Test
    public void buyWithMoneyIsNotPaid() {
        startToMenu();
        ShopScene shop = openShopFromLevelSelect();
        ShopItem noAds = card(shop, "makito_iap_remove_ads");
        BillingManager billing = BillingManager.getInstance(activity);
        assertFalse(billing.billingConnected);

        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            tap(930, 200);
            assertEquals("Cannot connect to billing system", ShadowToast.getTextOfLatestToast());
            assertTrue(noAds.touchable);
            assertSame(noAds, billing.listener);
        }
        assertFalse(wallet().isRemoveAdsPurchased());
        assertEquals(0, wallet().getCoinsCollected());
        assertTrue(billing.purchases.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** J11: a rewarded video adds reward_bonus_coin coins with a toast, in the shop and on the menu. */
    @Test
    public void rewardedCoinsInShopAndMenu() {
        startToMenu();
        MenuScene menu = (MenuScene) current();
        activity.videoButton.performClick();
        advance(0.5);
        assertEquals(50, wallet().getCoinsCollected());
        assertEquals("50", menu.coinLabel.getText().toString());
        assertEquals(activity.getString(R.string.msg_got_rewarded_coins, 50), ShadowToast.getTextOfLatestToast());

        IronSource.rewardedVideoAvailable = false;
        activity.videoButton.performClick();
        advance(0.5);
        assertEquals(50, wallet().getCoinsCollected());
        IronSource.rewardedVideoAvailable = true;

        // In level select the button shows while the shop is open, and plays for the shop.
        ShopScene shop = openShopFromLevelSelect();
        assertEquals(View.VISIBLE, activity.videoButton.getVisibility());
        ShadowToast.reset();
        activity.videoButton.performClick();
        advance(0.5);
        assertEquals(100, wallet().getCoinsCollected());
        assertEquals("Coins: 100", shop.coinLabel.getText().toString());
        assertEquals(activity.getString(R.string.msg_got_rewarded_coins, 50), ShadowToast.getTextOfLatestToast());

        // Closed, it no longer takes rewards.
        back();
        assertEquals(View.GONE, activity.videoButton.getVisibility());
        IronSource.showRewardedVideo();
        advance(0.5);
        assertEquals(100, wallet().getCoinsCollected());

        back(); // J01: the menu shows the coins as they are now
        advance(1);
        assertEquals("100", menu.coinLabel.getText().toString());
    }
}
