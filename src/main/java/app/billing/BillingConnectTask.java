/*
 * Runs when the billing connection attempt finishes, and either starts the purchase flow for one
 * SKU or reports that billing failed. When connected, it loads SKU details first if they are not
 * loaded yet, and launches the purchase afterwards. When not connected, it shows a toast and lets
 * the pending shop item take touches again.
 */
package app.billing;

import android.widget.Toast;

import app.game.platforms.ShopItem;

public class BillingConnectTask implements BillingManager.SetupCallback {
    public final BillingManager manager;
    public final String sku;

    public BillingConnectTask(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void onSetupFinished() {
        if (manager.billingConnected) {
            // The purchase flow needs SKU details, so when they are missing the launch moves into
            // the query callback and runs only after they load.
            if(!manager.skuDetailsLoaded){
                manager.querySkuDetails(new BillingManager.SkuDetailsCallback() {
                    @Override
                    public void onSkuDetailsLoaded() {
                        manager.launchPurchaseFlow(sku);
                    }
                });
            } else {
                manager.launchPurchaseFlow(sku);
            }
        } else {
            Toast.makeText(manager.activity, "Cannot connect to billing system", Toast.LENGTH_LONG).show();
            // On failure, touch is re-enabled so the shop stays usable. The cast assumes any
            // listener set here is a ShopItem.
            BillingManager.PurchaseListener listener = manager.listener;
            if (listener != null) {
                ((ShopItem) listener).touchable = true;
            }
        }
    }
}
