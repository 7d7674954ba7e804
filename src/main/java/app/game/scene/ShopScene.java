/*
 * Builds a shop screen from a bundled JSON product list and keeps it wired to the wallet, billing
 * and rewarded-video callbacks until it is disposed. The constructor reads coins and item counts
 * from PlayGamesPrefs and places a wide background at an offset picked by startIndex. It then
 * turns each JSON entry into a ShopItem inside the scroller, with reward icons, counts, an
 * optional video button, and either a purchase button or a Bought label. N0 turns horizontal drags
 * into clamped scroller positions. The constructor registers the scene as game.shop and as the
 * activity's rewardListener and shows the video button; onDispose2 undoes those steps and pushes
 * the coin total back into a running game scene.
 */
package app.game.scene;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.game.GameContext;
import app.game.platforms.CannonButton;
import app.game.platforms.PurchaseButton;
import app.game.platforms.ShopItem;

import app.billing.BillingManager;
import app.billing.PlayGamesPrefs;

import com.gpg.supermarkrun.GameActivity;
import com.gpg.supermarkrun.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopScene extends i.a.c.f.e_2 implements
         GameActivity.RewardedVideoListener2 {

    /**
     * Wallet read for coins and item counts, and credited by onVideoClosed.
     */
    public final PlayGamesPrefs wallet;
    /**
     * When set, onDispose2 calls camera.g.Q(0).
     */
    public boolean hasParentGame;
    /**
     * Called at most once by onDispose2, which clears it after the call.
     */
    public DisposeListener disposeListener;
    /**
     * Gets J0 called when the shop is disposed.
     */
    public i.a.c.f.e_2 parentMenu;
    /**
     * Cached coin total, refreshed by refreshCoins and copied into the game scene on dispose.
     */
    public int coins;
    public GameContext game;
    public i.a.c.h.e_2 firstIcon, secondIcon;
    public i.a.c.i.b_2 coinLabel, firstCountLabel, secondCountLabel;
    public i.a.b.c.a_2 camera;
    /**
     * dragOrigin holds the x where the current drag began, with 0 meaning no drag. scrollTarget is
     * the latest computed scroller position.
     */
    public float dragOrigin = 0, scrollTarget;
    /**
     * Scroller position at the moment the current drag began.
     */
    public float scrollStart;
    public i.a.f.e.e_2 assets;
    /**
     * Scroller position when the shop opened; it is the upper bound for drags that move the list
     * toward higher positions.
     */
    public float scrollMax;
    /**
     * Container of every ShopItem; drags reposition it.
     */
    public i.a.c.a_2 scroller;
    public Activity activity;
    /**
     * Picks the background offset in the constructor; values outside 0 to 6 share the farthest
     * offset.
     */
    public int startIndex;
    /**
     * Lower bound for drags, taken from the last item built.
     */
    public float scrollMin;
    public i.a.a.e.a_2 music;

    public ShopScene(i.a.b.c.a_2 camera, GameContext game, i.a.f.e.e_2 assets, i.a.c.f.e_2 parentMenu, i.a.b.a_2 engine, boolean hasParentGame, int startIndex, i.a.a.e.a_2 music, boolean loaded) {
        // The activity is cast to GameActivity and stored in the activity field in one step.
        GameActivity activity = (GameActivity) (this.activity = GameContext.INSTANCE.activity);
        this.hasParentGame = hasParentGame;
        this.camera = camera;
        this.game = game;
        this.assets = assets;
        this.parentMenu = parentMenu;
        this.startIndex = startIndex;
        this.music = music;
        // shopOpen stays true until onDispose2 clears it.
        this.game.shopOpen = true;
        wallet = PlayGamesPrefs.getInstance(activity);
        coins = wallet.getCoinsCollected();
        this.game.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);

        scroller = new i.a.c.a_2(n, o_2, 0, 0);
        // scrollMax is read right after the scroller is created, before any drag can move it.
        scrollMax = scroller.l0();

        n(camera.z() - 600, camera.C() - 352);
        h0 = false;
        // The background is 9600 by 704 with its center at 4800, 352, and it is attached before
        // the scroller.
        i.a.c.a_2 bg = new ClearingStage(this, 4800, 352, 9600, 704, this.game.shopBackgroundRegion, this.assets);
        g0(bg);
        g0(scroller);

        // Created with a long placeholder so the text buffer can hold the real value set right after
        coinLabel = new i.a.c.i.b_2(150, 650, this.game.font, this.game.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(coins), this.game.vboManager);
        coinLabel.M0(this.game.activity.getString(R.string.coins) + " " + String.valueOf(coins));
        g0(coinLabel);
        firstIcon = new i.a.c.h.e_2(500, 650, this.game.itemIcons, this.assets);
        firstIcon.e0 = 1;
        g0(firstIcon);
        // The four trailing spaces make the first text longer than the bare count, as the
        // placeholder does for coinLabel. refreshCoins later sets just the number.
        firstCountLabel = new i.a.c.i.b_2(600, 645, this.game.font, String.valueOf(wallet.getPowerItemCount()) + "    ", this.assets);
        g0(firstCountLabel);
        secondIcon = new i.a.c.h.e_2(800, 650, this.game.itemIcons, this.assets);
        secondIcon.e0 = 2;
        g0(secondIcon);
        secondCountLabel = new i.a.c.i.b_2(900, 645, this.game.font, String.valueOf(wallet.getBombItemCount()) + "    ", this.assets);
        g0(secondCountLabel);

        // Each index step moves the background 1200 further left: 0 gives 4800, 4 gives 0 and 6
        // gives -2400. Index 7 and any other value, including negatives, give -3600.
        if(this.startIndex == 0) {
            bg.Y(4800);
        }else if(this.startIndex == 1) {
            bg.Y(3600);
        }else if(this.startIndex == 2) {
            bg.Y(2400);
        }else if(this.startIndex == 3) {
            bg.Y(1200);
        }else if(this.startIndex == 4) {
            bg.Y(0);
        }else if(this.startIndex == 5) {
            bg.Y(-1200);
        }else if(this.startIndex == 6) {
            bg.Y(-2400);
        }else {
            bg.Y(-3600);
        }

        InputStream stream = null;
        JSONArray iaps = null;
        try {
            stream = activity.getResources().openRawResource(R.raw.iap);
            String json = null;
            // The \A delimiter makes next() return the whole stream as one token.
            Scanner s = new Scanner(stream).useDelimiter("\\A");
            json = s.next();
            iaps = new JSONArray(json);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int ia = 0;
        // Each JSON entry becomes one ShopItem placed 260 units right of the previous one,
        // starting at x 150. Entry 0 sits at 150 and entry 3 at 930.
        while(ia < iaps.length()) {
            JSONObject iapItem = iaps.optJSONObject(ia);
            ShopItem item = new ShopItem(this, iapItem.optString("id"), 150 + (260 * ia), 350, 240, 400, assets);
            String titleLabel = iapItem.optString("title");
            String item1 = iapItem.optString("firstItemId");
            int amount1 = iapItem.optInt("firstItemQuantity");
            // The second reward, its quantity, the video price and the coin price are optional and
            // default to null or 0. A null iapPrice means the item has no store price.
            String item2 = iapItem.optString("secondItemId", null);
            int amount2 = iapItem.optInt("secondItemQuantity",0);
            int videoReqCount = iapItem.optInt("videoPrice",0);
            int coinPrice = iapItem.optInt("coinPrice", 0);
            String price = iapItem.optString("iapPrice", null);

            item.primaryItem = item1;
            item.primaryAmount = amount1;
            item.secondaryItem = item2;
            item.secondaryAmount = amount2;
            item.requiredCount = videoReqCount;
            item.coinCost = coinPrice;
            item.pendingKey = price;
            // The title is centered horizontally at seven eighths of the sprite height, at 0.7
            // scale.
            i.a.c.i.b_2 title = new i.a.c.i.b_2(item.sprite.t / 2, item.sprite.u_2 / 8 * 7, GameContext.INSTANCE.font, titleLabel, new i.a.c.i.c_2(i.a.h.c.a.a_2.CENTER), item.viewport);
            title.M(0.7f);
            item.sprite.g0(title);
            if(item2 == null) {
                ShopItem.ItemReward r = item.rewardFor(item.primaryItem);
                i.a.c.h.e_2 icon = null;
                // A single reward with amount 1 stays centered. Larger amounts shift the icon to
                // three fifths of the width so the count label fits at 0.3.
                if(item.primaryAmount == 1)
                    icon = new i.a.c.h.e_2((float)item.sprite.t / 2, (float)item.sprite.u_2 * 0.6f, 64, 64, r.icon, item.viewport);
                else
                    icon = new i.a.c.h.e_2((float)item.sprite.t / 5 * 3, (float)item.sprite.u_2 * 0.6f, 64, 64, r.icon, item.viewport);
                icon.e0 = r.tileIndex;
                icon.M(1.4f);
                item.sprite.g0(icon);

                if(item.primaryAmount > 1 && !"remove_ads".equals(item.primaryItem)) {
                    // Coin amounts are shown in thousands using integer division, so 5000 shows as
                    // 5k and 1500 as 1k. remove_ads never gets a count.
                    i.a.c.i.b_2 countLabel = new i.a.c.i.b_2((float)item.sprite.t * 0.3f, (float) item.sprite.u_2 * 0.6f, item.game.font, String.valueOf(item.primaryItem.equals("coin")?
                            item.primaryAmount /1000+"k" : item.primaryAmount), item.viewport);
                    countLabel.M(0.7f);
                    item.sprite.g0(countLabel);
                }
            }else {
                ShopItem.ItemReward r = item.rewardFor(item.primaryItem);
                boolean showCount = false;
                // An amount above 1 always shows its count, and an amount of 1 shows it unless the
                // reward is remove_ads. An amount of 0 or less hides it.
                if(item.primaryAmount > 1 || (item.primaryAmount == 1 && !"remove_ads".equals(item.primaryItem)))
                    showCount = true;
                i.a.c.h.e_2 icon = new i.a.c.h.e_2((float) item.sprite.t * 0.5f, (float)item.sprite.u_2 * 0.7f, 64, 64, r.icon, item.viewport);
                icon.e0 = r.tileIndex;
                icon.M(1.4f);
                item.sprite.g0(icon);
                if(showCount) {
                    i.a.c.i.b_2 countLabel = new i.a.c.i.b_2((float)item.sprite.t * 0.2f, (float)item.sprite.u_2 * 0.65f, item.game.font, "" + item.primaryAmount, item.viewport);
                    countLabel.M(0.7f);
                    item.sprite.g0(countLabel);
                }

                // The second reward repeats the same layout lower on the card, at 0.45 of the
                // height instead of 0.7.
                r = item.rewardFor(item.secondaryItem);
                showCount = false;
                if(item.secondaryAmount > 1 || (item.secondaryAmount == 1 && !"remove_ads".equals(item.secondaryItem)))
                    showCount = true;
                icon = new i.a.c.h.e_2((float) item.sprite.t * 0.5f, (float)item.sprite.u_2 * 0.45f, 64, 64, r.icon, item.viewport);
                icon.e0 = r.tileIndex;
                icon.M(1.4f);
                item.sprite.g0(icon);
                if(showCount) {
                    i.a.c.i.b_2 countLabel = new i.a.c.i.b_2((float)item.sprite.t * 0.2f, (float)item.sprite.u_2 * 0.4f, item.game.font, "" + item.secondaryAmount, item.viewport);
                    countLabel.M(0.7f);
                    item.sprite.g0(countLabel);
                }
            }

            // A positive videoPrice adds a video button, registered in item.screen.c0 and attached
            // to the card.
            if(item.requiredCount > 0) {
                CannonButton btn = new CannonButton(item, (float) item.sprite.t / 2, (float) item.sprite.u_2 / 8, GameContext.INSTANCE.videoButtonRegion, item.viewport);

                item.screen.c0.add(btn);
                // One required video uses tile 0 alone. More videos use tile 1 plus a progress
                // label such as 2/5, built from the videos already counted for this product.
                if(item.requiredCount == 1) {
                    btn.e0 = 0;
                }else {
                    btn.e0 = 1;
                    String msg = item.wallet.getVideoCount(item.productId)+"/"+item.requiredCount;
                    item.progressLabel = new i.a.c.i.b_2((float) btn.t / 3, (float) btn.o_2 * 0.45f, item.game.font, msg, item.viewport);
                    item.progressLabel.M(0.5f);
                    btn.g0(item.progressLabel);
                }
                btn.M(1.2f);
                item.sprite.g0(btn);
            }

            if(item.coinCost > 0  || item.pendingKey != null) {
                // The JSON iapPrice is replaced by the details' price whenever BillingManager
                // holds details for this product id.
                if(item.pendingKey != null) {
                    // Prefer the localized price reported by the store
                    BillingManager manager = BillingManager.getInstance(item.game.activity);
                    String storePrice;
                    if(manager.productDetails.containsKey(item.productId))
                        storePrice = manager.productDetails.get(item.productId).json.optString("price");
                    else
                        storePrice = null;
                    if(storePrice != null)
                        item.pendingKey = storePrice;
                }
                PurchaseButton btn = null;
                BillingManager manager = BillingManager.getInstance(item.game.activity);
                // A product that is both purchased and listed as non-consumable gets a Bought
                // label and no purchase button.
                if(manager.findPurchaseBySku(item.productId) != null && manager.nonConsumables.contains(item.productId)) {

                    i.a.c.i.b_2 purchasedMsg = new i.a.c.i.b_2((float) item.sprite.t / 2, (float) item.sprite.u_2 / 8, item.game.font,"Bought", item.viewport);
                    purchasedMsg.v0(i.a.h.c.b.a_2.l);
                    item.sprite.g0(purchasedMsg);
                }else {
                    // The purchase button sits at one eighth of the height on cards without a
                    // video button, and at 0.3 of the height above one.
                    btn = new PurchaseButton(item, (float)item.sprite.t / 2, item.requiredCount == 0 ? (float) item.sprite.u_2 / 8 : (float) item.sprite.u_2 * 0.3f  , item.game.buyButtonRegion, item.viewport);
                    btn.M(0.6f);
                    item.screen.c0.add(btn);
                    // A coin price takes precedence over a store price, so coinPrice 500 shows as
                    // 500 coins.
                    String msg = item.coinCost > 0 ? item.coinCost + " coins" : item.pendingKey;
                    item.label = new i.a.c.i.b_2((float)btn.t / 2, (float) btn.u_2 / 2, item.game.font, msg, item.viewport);
                    item.label.M(0.9f);
                    btn.g0(item.label);
                    item.sprite.g0(btn);
                }
            }

            item.listener = new LevelDataHolder(this);
            scroller.g0(item);
            // scrollMin is overwritten on each pass, so only the last item's n counts, and the
            // bound sits 2250 below that value.
            scrollMin = item.n - 150 - 2100;
            ia++;
        }

        // The back button is added to c0 and attached as a child, like the item buttons.
        i.a.c.a_2 backButton = new RetryButton2(this, 1150, 650, this.game.backButtonRegion, this.assets);
        backButton.M(0.5f);
        c0.add(backButton);
        g0(backButton);
        // From here on, the activity sends rewarded-video callbacks to this scene.
        game.activity.rewardListener = this;
        // The coins video button shows while a shop is open and plays for it.
        game.shop = this;
        game.activity.videoButton.setVisibility(View.VISIBLE);
        P0(true);
    }

    /**
     * Drags move the scroller by the finger's travel since the press. With scrollStart 0, a press
     * at x 500 and a move to 300 give a target of -200.
     */
    @Override
    public boolean N0(i.a.e.a.a_2 event) {
        if(event.a()) {
            dragOrigin = event.b;
            scrollStart = scroller.l0();
        }else if(event.c()) {
            // A release ends the drag, and the dragOrigin > 0 test below then ignores moves until
            // the next press.
            dragOrigin = 0;
        }else if(event.b()) {
            if(dragOrigin > 0) {
                scrollTarget = scrollStart - (dragOrigin - event.b);
                // Keep the list between its initial position and the last item
                if (scrollTarget >= scrollStart && scrollTarget <= scrollMax) {
                    scroller.Y(scrollTarget);
                } else {
                    // A target above scrollMax snaps to scrollMax and one below scrollMin snaps to
                    // scrollMin. Anything between scrollMin and scrollStart is used as it is.
                    if (scrollTarget >= scrollStart)
                        scroller.Y(scrollMax);
                    else if(scrollTarget < scrollMin)
                        scroller.Y(scrollMin);
                    else
                        scroller.Y(scrollTarget);
                }
            }

        }
        return super.N0(event);
    }

    /**
     * Undoes what the constructor registered: it reopens the parent via J0, clears shopOpen,
     * rewardListener and game.shop, and hides the video button, so video callbacks stop reaching
     * the closed shop.
     */
    public void onDispose2() {
        parentMenu.J0();
        this.game.shopOpen = false;
        if (this.game.clickSound != null)
            this.game.clickSound.f();
        this.game.activity.rewardListener = null;
        this.game.shop = null;
        this.game.activity.videoButton.setVisibility(View.GONE);
        if(music != null)
            music.f();
        // Coins and item rewards are pushed into the game scene only while one exists and the game
        // isn't over.
        if(GameContext.INSTANCE.gameScene != null && !GameContext.INSTANCE.gameOver){
            GameContext.INSTANCE.gameScene.coinCount = coins;
            GameContext.INSTANCE.gameScene.updateCoinLabel();
            GameContext.INSTANCE.gameScene.applyPrefsRewards();
            GameContext.INSTANCE.gameScene.refreshItemCounters();
        }
        if (hasParentGame) {
            camera.g.Q(0);
        }
        if (this.game.bannerEnabled) {
            // Any exception from showBanner is dropped so the dispose listener below still runs.
            try {
                this.game.activity.showBanner();
            } catch (Exception e) {
            }
        }
        // Clearing the listener after the call keeps a repeated dispose from notifying it twice.
        if(disposeListener != null) {
            disposeListener.onDispose();
            disposeListener = null;
        }
    }

    /**
     * Re-reads the wallet, as onVideoClosed does after crediting coins. The counts are set without
     * the padding used at creation.
     */
    public void refreshCoins() {
        coins = wallet.getCoinsCollected();
        coinLabel.M0(this.game.activity.getString(R.string.coins) + " " + coins);
        firstCountLabel.M0(String.valueOf(wallet.getPowerItemCount()));
        secondCountLabel.M0(String.valueOf(wallet.getBombItemCount()));
    }

    @Override
    public void onVideoClosed() {
        // Coins are credited when the video closes. The amount is the value stored under
        // reward_bonus_coin, cast to int.
        int rewardCount = (int) d.g.d.w.q.z("reward_bonus_coin");

        PlayGamesPrefs.getInstance(activity).addCoins(rewardCount);
        refreshCoins();
        String coinsMsg = activity.getString(R.string.msg_got_rewarded_coins, rewardCount);
        // runOnUiThread runs the ToastMessage on the Android main thread.
        game.activity.runOnUiThread(new ToastMessage(this, coinsMsg));
        return;
    }

    /**
     * The reward is credited only in onVideoClosed; this callback and the ones below do nothing.
     */
    @Override
    public void onRewardEarned() {
        return;
    }

    @Override
    public void onAdLoaded() {
        return;
    }

    @Override
    public void onVideoUnavailable() {
        return;
    }

    @Override
    public void onAdOpened() {
        return;
    }


    /**
     * Callback that onDispose2 runs once, after the shop has restored the game state.
     */
    public static interface DisposeListener {
         void onDispose();
    }

}
