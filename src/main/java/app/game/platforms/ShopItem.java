package app.game.platforms;

import com.gpg.supermarkrun.GameActivity;

import app.billing.BillingManager;
import app.billing.PlayGamesPrefs;
import app.game.GameContext;
import app.game.scene.LevelDataHolder;

/**
 * One row in the shop screen.
 *
 * <p>Rewards are applied after a coin purchase, a billing purchase or
 * enough rewarded videos. {@link #applyItem(String, int)} routes each
 * reward key to the matching {@link PlayGamesPrefs} value.
 */
public class ShopItem extends i.a.c.a_2
    implements GameActivity.AdCallbacks, BillingManager.PurchaseListener {

    /** Listener notified after the rewards have been applied. */
    public interface ItemListener {
    }

    /** Shared game context. */
    public GameContext game;
    /** Stored player data that receives the rewards. */
    public PlayGamesPrefs wallet;
    public i.a.f.e.e_2 viewport;
    /** Optional listener notified after the rewards were applied. */
    public ItemListener listener;

    /** Reward key applied on success (see {@link #applyItem(String, int)}). */
    public String primaryItem;
    /** Quantity of {@link #primaryItem}. */
    public int primaryAmount;
    /** Secondary reward key. */
    public String secondaryItem;
    /** Quantity of {@link #secondaryItem}. */
    public int secondaryAmount;
    /** Billing product id; also keys the stored video counter. */
    public String productId;
    /** Coin price if buying with in-game currency. */
    public int coinCost;
    public String pendingKey;
    /** Number of video views required to claim the rewards. */
    public int requiredCount;
    public i.a.c.f.e_2 screen;

    public i.a.c.e.b_2 sprite;
    public i.a.c.i.b_2 progressLabel;
    public i.a.c.i.b_2 label;

    /** Cleared while a purchase or video is in progress. */
    public boolean touchable = true;

    public ShopItem(i.a.c.f.e_2 screen, String productId, float x, float y, float width, float height,
                    i.a.f.e.e_2 viewport) {
        // The container is created at 0,0 with zero size. The given x, y, width and height go to
        // the background sprite.
        super(0, 0, 0, 0);
        this.screen = screen;
        this.productId = productId;
        this.game = GameContext.INSTANCE;
        this.viewport = viewport;
        // GameContext.INSTANCE.activity must already be set when a ShopItem is built.
        this.wallet = PlayGamesPrefs.getInstance(game.activity);

        sprite = new i.a.c.e.b_2(x, y, width, height, viewport);
        sprite.v0(i.a.h.c.b.a_2.h);
        sprite.y(0.5f);
        g0(sprite);
    }

    /**
     * Applies a reward key to the stored player data. Unknown keys are
     * no-ops.
     */
    public final void applyItem(String itemKey, int quantity) {
        // A null itemKey throws NullPointerException in this switch. applyRewards checks for null
        // before calling.
        switch (itemKey) {
            default: break;
            case "power": wallet.addPowerItems(quantity); break;
            case "bomb": wallet.addBombItems(quantity); break;
            case "show_hidden":
                // This stores the "hidden_block" flag. Quantity is ignored for show_hidden and
                // remove_ads.
                wallet.prefs.edit().putBoolean("hidden_block", true).apply();
                break;
            case "remove_ads":
                wallet.prefs.edit().putBoolean("remove_ads", true).apply();
                break;
            case "coin":
                // No bounds check: a negative quantity lowers the balance.
                wallet.setCoinsCollected(wallet.getCoinsCollected() + quantity);
                break;
        }
    }

    /**
     * Applies the configured primary and secondary rewards.
     */
    public final void applyRewards() {
        // An amount of 0 or less skips that reward, even when a key is set.
        if (primaryItem != null && primaryAmount > 0) {
            applyItem(primaryItem, primaryAmount);
        }
        if (secondaryItem != null && secondaryAmount > 0) {
            applyItem(secondaryItem, secondaryAmount);
        }
    }

    /**
     * Resolves a reward key into the icon and number used to draw it.
     */
    public final ItemReward rewardFor(String itemKey) {
        // A null key throws NullPointerException. Unknown keys give a null icon and 0, so callers
        // must handle a null icon.
        switch (itemKey) {
            default: return new ItemReward(null, 0);
            case "power": return new ItemReward(game.itemIcon, 1);
            case "bomb": return new ItemReward(game.itemIcon, 2);
            case "show_hidden": return new ItemReward(game.hiddenIcon, 0);
            case "remove_ads": return new ItemReward(game.itemIcon, 9);
            case "coin": return new ItemReward(game.itemIcon, 8);
        }
    }

    @Override
    public void onVideoClosed() {
        // Re-enabled first, whether or not this view completes the reward.
        touchable = true;
        // With one required view, the stored counter is never touched. With 0 or less, the else
        // branch rewards on every view.
        if (requiredCount == 1) {
            applyRewards();
            if (listener != null) ((LevelDataHolder) listener).model.refreshCoins();
        } else {
            // Example: with requiredCount 3, views show 1/3 and 2/3. The third view applies the
            // rewards, resets the counter and shows 0/3.
            wallet.setVideoCount(productId, wallet.getVideoCount(productId) + 1);
            if (wallet.getVideoCount(productId) >= requiredCount) {
                applyRewards();
                // Reset after applying, so the next cycle starts again from 0.
                wallet.setVideoCount(productId, 0);
                if (listener != null) ((LevelDataHolder) listener).model.refreshCoins();
            }
            if (progressLabel != null) {
                String progress = wallet.getVideoCount(productId) + "/" + requiredCount;
                progressLabel.M0(progress);
            }
        }
    }

    @Override
    public void onVideoUnavailable() {
        touchable = true;
    }

    @Override
    public void onRewardEarned() {
        // Only re-enables the button. Rewards are granted only in onVideoClosed.
        touchable = true;
    }

    /** Icon and number used to draw a reward. */
    public static class ItemReward {
        public i.a.f.c.j.c_2 icon;
        public int tileIndex;

        public ItemReward(i.a.f.c.j.c_2 icon, int frameIndex) {
            this.icon = icon;
            this.tileIndex = frameIndex;
        }
    }
}
