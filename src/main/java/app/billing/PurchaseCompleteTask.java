/*
 * SKU-details callback that launches the purchase flow for its stored SKU once the manager has
 * loaded the details.
 */
package app.billing;

public class PurchaseCompleteTask implements BillingManager.SkuDetailsCallback {
    public final BillingManager manager;
    public final String sku;

    public PurchaseCompleteTask(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void onSkuDetailsLoaded() {
        manager.launchPurchaseFlow(sku);
    }
}
