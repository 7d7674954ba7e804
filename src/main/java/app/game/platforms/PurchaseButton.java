/*
 * On a touch where event.c() holds, the button charges coins from PlayGamesPrefs when coinCost is
 * positive and otherwise hands the productId to BillingManager. ShopItem.touchable serves as a
 * lock that blocks overlapping purchases, and event.a() triggers the J call and the click sound.
 */
package app.game.platforms;

import com.gpg.supermarkrun.R;

import app.billing.BillingConnectTask;
import app.billing.BillingManager;
import app.billing.PurchaseCompleteTask;
import app.game.scene.LevelDataHolder;
import app.listeners.ToastRunnable;
import i.a.c.d.q;
import i.a.c.d.r;

/**
 * Shop button that buys its {@link ShopItem} with coins or, when the item
 * has no coin price, starts the in-app purchase flow.
 */
public class PurchaseButton extends i.a.c.h.e_2 {
    public final ShopItem game;

    public PurchaseButton(ShopItem game, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport) {
        super(x, y, textureRegion, viewport);
        this.game = game;
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float viewportX, float viewportY) {
        if (event.c()) {
            // Touches that arrive while the flag is cleared, during a purchase in progress, are
            // swallowed here.
            if (!game.touchable) return true;
            game.touchable = false;
            if (game.coinCost > 0) {
                // With coinCost 100 and 250 coins, the balance drops to 150 and the rewards apply;
                // with only 80 coins, just the toast is shown.
                if (game.wallet.getCoinsCollected() >= game.coinCost) {
                    game.wallet.setCoinsCollected(game.wallet.getCoinsCollected() - game.coinCost);
                    game.applyRewards();
                    // Assumes the listener is a LevelDataHolder. Any other ItemListener throws
                    // ClassCastException.
                    if (game.listener != null) ((LevelDataHolder) game.listener).model.refreshCoins();
                } else {
                    game.game.activity.runOnUiThread(new
                        ToastRunnable(game.game.activity, R.string.msg_not_enough_coin, 1));
                }
                // The coin path finishes synchronously, so the lock is released here; the billing
                // branch leaves it cleared.
                game.touchable = true;
            } else {
                // Connect first, then load the product details, then launch the purchase.
                BillingManager billing = BillingManager.getInstance(game.game.activity);
                String sku = game.productId;
                // The ShopItem is set as listener so that billing results reach its
                // PurchaseListener side.
                billing.listener = game;
                // Each missing step is chained in order: connect first, then load the product
                // details, then launch the purchase.
                if (billing.billingConnected) {
                    if (billing.skuDetailsLoaded) {
                        billing.launchPurchaseFlow(sku);
                    } else {
                        billing.querySkuDetails(new PurchaseCompleteTask(billing, sku));
                    }
                } else {
                    billing.connect(new BillingConnectTask(billing, sku));
                }
            }
        } else if (event.a()) {
            this.J(new r(new q(0.2f, 0.6f, 0.8f), new q(0.3f, 0.8f, 0.6f)));
            if (game.game.clickSound != null) {
                game.game.clickSound.f();
            }
        }
        return true;
    }
}
