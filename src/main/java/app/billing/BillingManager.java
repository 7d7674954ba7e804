/*
 * Runs in-app purchases for the shop through the c_2 client stored in billingClient. The
 * constructor connects and, once setup succeeds, loads product details for PRODUCT_IDS into
 * skuDetailsMap and the owned purchases into purchases. launchPurchaseFlow needs those details: it
 * hands an already owned product to handlePurchase, or it fetches a buy intent and starts
 * ProxyBillingActivity. Purchase lists reaching g also go to handlePurchase, which rewards the
 * ShopItem held in listener and then consumes the purchase, or acknowledges it for ids in
 * nonConsumableSkus. The connecting and querying flags block overlapping calls, and failures set
 * the waiting item's touchable flag back to true.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

import d.b.a.a.a_2;
import d.b.a.a.b0;
import d.b.a.a.b_2;
import d.b.a.a.c0;
import d.b.a.a.c_2;
import d.b.a.a.d_2;
import d.b.a.a.e_2;
import d.b.a.a.f_2;
import d.b.a.a.g_2;
import d.b.a.a.h_2;
import d.b.a.a.i_2;
import d.b.a.a.j_2;
import d.b.a.a.n;
import d.b.a.a.o;
import d.b.a.a.p;
import d.b.a.a.q;
import d.b.a.a.r;
import d.b.a.a.s;
import d.b.a.a.t;
import d.b.a.a.u;
import d.b.a.a.v;
import d.b.a.a.w;
import d.b.a.a.y;
import d.b.a.a.z;
import app.game.platforms.ShopItem;
import app.game.scene.LevelDataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements h_2{

    public interface PurchaseListener {

    }

    /**
     * Called by connect's setup listener after a setup result, success or failure, so
     * implementations must check billingConnected themselves.
     */
    public interface SetupCallback {
        void onSetupFinished();
    }

    public interface SkuDetailsCallback {
        void onSkuDetailsLoaded();
    }

    public Activity activity;

    /**
     * Declared as PurchaseListener but cast to ShopItem wherever it is used, so anything stored
     * here must be a ShopItem or those casts throw ClassCastException; handlePurchase sets it to
     * null after rewarding.
     */
    public PurchaseListener listener;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile BillingManager instance;
    /**
     * Created as a c_2; each method that uses it casts it back to c_2 to reach that class's fields
     * and methods.
     */
    public BillingClient billingClient;

    /**
     * Set true only by a setup result whose a is 0; nothing here resets it, so it stays true after
     * a later failed connect.
     */
    public boolean billingConnected;
    public boolean connecting;
    public boolean querying;
    public boolean skuDetailsLoaded;

    /**
     * Keyed by each detail's a(); productDetails refers to this same map, and launchPurchaseFlow
     * refuses ids missing from it.
     */
    public HashMap<String, i_2> skuDetailsMap;
    public HashMap<String, i_2> productDetails;
    /**
     * Every id sent as an inapp item in each details query; a product can be bought only if its
     * details came back for one of these.
     */
    public static final String[] PRODUCT_IDS = {
        "makito_iap_remove_ads", 
        "makito_iap_starter_pack", 
        "makito_iap_combo1", 
        "makito_iap_combo2", 
        "makito_iap_combo3", 
        "makito_iap_combo4", 
        "makito_iap_coin1", 
        "makito_iap_coin2", 
        "makito_iap_coin3", 
        "makito_iap_coin4", 
    };
    // Non-consumable product ids, e.g. remove ads; these are acknowledged instead of consumed
    public HashSet<String> nonConsumableSkus;
    public HashSet<String> nonConsumables;

    // Purchases owned by the user, as last queried
    public List<Purchase> purchases;

    /**
     * Double-checked locking creates one manager; the activity from the first call is the one
     * kept, and later arguments are ignored.
     */
    public static BillingManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the client and starts connecting right away; the setup callback chains the details
     * query and the owned-purchase query, so no separate start call is needed.
     */
    public BillingManager(Activity activity) {
        this.activity = activity;
        nonConsumableSkus = new HashSet<>();
        skuDetailsMap = new HashMap<>();
        productDetails = skuDetailsMap;
        nonConsumables = nonConsumableSkus;
        purchases = new ArrayList<>();

        // The collections are created before this check, but the client is built and connect runs
        // only for a non-null activity.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new c_2(null, true, activity, this);

        // Connect, then load the products and the owned purchases
        connect(new SetupCallback() {

            @Override
            public void onSetupFinished() {
                // The callback also runs after a failed setup, so both queries are skipped unless
                // billingConnected is true.
                if (billingConnected) {
                    // Query SKU
                    querySkuDetails(null);
                    // Query Purchase
                    c_2 client = (c_2) billingClient;
                    // Owned in-app purchases are read synchronously here, unlike the details
                    // query, which reports through its listener.
                    Purchase.a_2 purchasesResult;
                    if (!client.a()) {
                        purchasesResult = new Purchase.a_2(o.l, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        zza.zzk("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new Purchase.a_2(o.f, null);
                    } else {
                        // Submits the c0 task through e on client.c, then blocks this callback's
                        // thread for up to 5000 ms; a timeout or cancellation becomes o.m and any
                        // other exception o.j.
                        Future future = client.e(new c0(client, "inapp"), 5000L, null, client.c);
                        try {
                            purchasesResult = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            purchasesResult = new Purchase.a_2(o.m, null);
                        } catch (Exception e) {
                            purchasesResult = new Purchase.a_2(o.j, null);
                        }
                    }

                    e_2 billingResult = purchasesResult.b;
                    // Only a result with a equal to 0 replaces the cached purchases; any other
                    // result leaves the previous list in place for findPurchaseBySku.
                    if (billingResult.a == 0) {
                        List<Purchase> purchasesList = (List<Purchase>) purchasesResult.a;
                        purchases.clear();
                        for (int i = 0; i < purchasesList.size(); i++) {
                            purchases.add(purchasesList.get(i));
                        }
                    }
                }
            }
        });

        // With only this id in the set, remove-ads is acknowledged in handlePurchase while the
        // other PRODUCT_IDS are consumed.
        nonConsumableSkus
                .add("makito_iap_remove_ads");
    }

    /**
     * Wraps the callback in a listener that records success, clears connecting, then runs it. A
     * connected, connecting, closed or unbindable client gets o.k, o.d, o.l or o.c at once; after
     * a successful bind the listener is left with n.
     */
    public final void connect(final SetupCallback callback) {
        // An overlapping call returns without running its callback, so a caller arriving during an
        // attempt gets no notification from this call.
        if (this.connecting)
            return;
        this.connecting = true;
        final d_2 setupListener = new d_2() {
            @Override
            public void a(@NonNull e_2 billingResult) {
                // Any other code leaves billingConnected unchanged; connecting is cleared either
                // way so a later connect can retry.
                if (billingResult.a == 0) {
                    billingConnected = true;
                }
                connecting = false;

                if (callback != null) {
                    callback.onSetupFinished();
                }
            }

        };
        c_2 client = (c_2) this.billingClient;
        // client.a holds the client's stage: this method sets it to 1 while binding and back to 0
        // when binding fails, and turns away 1 and 3 with the logged reasons.
        if (client.a()) {
            zza.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupListener.a(o.k);
        } else if (client.a == 1) {
            zza.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            setupListener.a(o.d);
        } else if (client.a == 3) {
            zza.zzk("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            setupListener.a(o.l);
        } else {
            client.a = 1;
            r receiverHolder = client.d_5;
            q receiver = receiverHolder.b;
            Context context = receiverHolder.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            if (!receiver.b) {
                context.registerReceiver(receiver.c.b, filter);
                receiver.b = true;
            }
            zza.zzj("BillingClient", "Starting in-app billing setup.");
            // setupListener reaches the client through this n object, which is also the connection
            // passed to bindService below.
            client.g = new n(client, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", client.b);
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            zza.zzj("BillingClient", "Service was bonded successfully.");
                            // After a successful bind, connecting stays true and the callback has
                            // not run; both are left to setupListener, which only n holds.
                            return;
                        }
                        zza.zzk("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        zza.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            // Every path that fails to bind falls through to here: the stage returns to 0 and o.c
            // is reported, so the next connect starts over.
            client.a = 0;
            zza.zzj("BillingClient", "Billing service unavailable on device.");
            setupListener.a(o.c);
        }
    }

    /**
     * Empties skuDetailsMap before requesting details for PRODUCT_IDS, so launchPurchaseFlow finds
     * no product until the listener refills it on a 0 result; the listener then clears querying
     * and runs the callback.
     */
    public final void querySkuDetails(final SkuDetailsCallback callback) {
        if (this.querying)
            return;

        this.querying = true;

        this.skuDetailsMap.clear();
        List<String> skuList = Arrays.asList(PRODUCT_IDS);
        List<String> skusList = new ArrayList<>(skuList);
        final j_2 skuDetailsListener = new j_2() {
            @Override
            public void a(@NonNull e_2 billingResult, @Nullable List<i_2> skuDetailsList) {
                if (billingResult.a == 0) {
                    skuDetailsList.size();
                    for (int i = 0; i < skuDetailsList.size(); i++) {

                        i_2 skuDetail = skuDetailsList.get(i);
                        // Duplicate keys keep the last detail; the keys must equal PRODUCT_IDS
                        // entries for launchPurchaseFlow to find them.
                        skuDetailsMap.put(skuDetail.a(), skuDetail);
                    }
                    skuDetailsLoaded = true;
                }
                querying = false;

                if (callback != null) {
                    callback.onSkuDetailsLoaded();
                }
            }
        };
        c_2 client = (c_2) this.billingClient;
        if (!client.a()) {
            skuDetailsListener.a(o.l, null);
        } else if (TextUtils.isEmpty("inapp")) {
            zza.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.");
            skuDetailsListener.a(o.f, null);
        } else {
            ArrayList<p> skuParams = new ArrayList<>();
            for (String sku : skusList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new p(sku));
            }
            // Runs the w task through e with a 30000 ms limit and a z on the same listener; if e
            // returns null the listener is called with client.d() instead.
            if (client.e(new w(client, "inapp", skuParams, skuDetailsListener), 30000L, new z(skuDetailsListener), client.b()) == null) {
                skuDetailsListener.a(client.d(), null);
            }
        }
    }

    /**
     * Returns the first cached purchase whose b() list holds sku exactly, or null; with A [coin1]
     * and B [coin2, coin3], sku coin3 returns B.
     */
    public final Purchase findPurchaseBySku(String sku) {
        for (int i = 0; i < this.purchases.size(); i++) {
            ArrayList<String> skus = this.purchases.get(i).b();
            for (int j = 0; j < skus.size(); j++) {
                if (skus.get(j).equals(sku))
                    return this.purchases.get(i);
            }
        }
        return null;
    }

    /**
     * Takes purchases from g or launchPurchaseFlow. A non-pending one rewards and re-enables the
     * waiting ShopItem, clears listener and the cached copy, then consumes or acknowledges by its
     * first id; a pending one only re-enables the item.
     */
    public void handlePurchase(Purchase purchase) {
        // Only the first id in b() decides between consuming and acknowledging; an empty list
        // throws IndexOutOfBoundsException.
        String sku = (String) purchase.b().get(0);

        // Purchase state 4 means the purchase is still pending
        boolean isPurchased = purchase.c.optInt("purchaseState", 1) != 4;

        // A purchase without purchaseState defaults to 1 and counts as purchased; any value other
        // than 4 does.
        if (isPurchased) {
            if (listener != null) {
                // The listener is cast to ShopItem and the item's own listener to LevelDataHolder,
                // whose model's refreshCoins runs after applyRewards.
                ShopItem shopItem = (ShopItem) listener;
                shopItem.applyRewards();
                ShopItem.ItemListener onPurchaseListener = shopItem.listener;
                if (onPurchaseListener != null) {
                    ((LevelDataHolder) onPurchaseListener).model.refreshCoins();
                }
                shopItem.touchable = true;
            }
            // Clearing listener means a batch from g rewards the item only for the first
            // non-pending purchase; later ones are still consumed or acknowledged.
            listener = null;

            // Dropping the cached copy lets a later launchPurchaseFlow for the same id start a new
            // buy flow instead of handling this purchase again.
            if (this.purchases.contains(purchase)) {
                this.purchases.remove(purchase);
            }
            // Consume or Acknowledge
            if (!nonConsumableSkus.contains(sku)) {

                // Both branches read the purchase token from a() and throw
                // IllegalArgumentException when it is null, after the rewards above have been
                // applied.
                final String token = purchase.a();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                f_2 consumeParams = new f_2();
                consumeParams.a = token;
                g_2 consumeListener = new g_2() {};
                // Consuming needs a valid connection; the request runs as a u task through e with
                // a 30000 ms limit and a y built from the same listener and params.
                final c_2 client = (c_2) billingClient;
                // The results are not reported anywhere
                if (!client.a()) {
                    e_2 billingResult = o.l;
                } else if (client.e(new u(client, consumeParams, consumeListener), 30000L, new y(consumeListener, consumeParams), client.b()) == null) {
                    client.d();
                }
            } else {
                // Acknowledge
                final String token = purchase.a();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                a_2 acknowledgePurchaseParams = new a_2();
                acknowledgePurchaseParams.a = token;
                b_2 acknowledgeListener = new b_2() {};
                // Acknowledging is sent only with a connection, a non-empty token and client2.l
                // set; it runs as a t task with a 30000 ms limit and an s built from the listener.
                final c_2 client2 = (c_2) billingClient;
                // The results are not reported anywhere
                if (!client2.a()) {
                    e_2 billingResult = o.l;
                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                    zza.zzk("BillingClient", "Please provide a valid purchase token.");
                    e_2 billingResult = o.i;
                } else if (!client2.l) {
                    e_2 billingResult = o.b;
                } else if (client2.e(new t(client2, acknowledgePurchaseParams, acknowledgeListener), 30000L, new s(acknowledgeListener), client2.b()) == null) {
                    client2.d();
                }
            }
        } else {
            // For a pending purchase listener stays set, so the item's rewards can still be
            // applied when a non-pending purchase later reaches g.
            if (listener != null) {
                ((ShopItem) listener).touchable = true;
            }
        }
    }

    /**
     * Needs details for id in skuDetailsMap. A cached purchase for id goes to handlePurchase;
     * otherwise the single detail is wrapped in BillingFlowParams, turned into a buy intent and
     * started through ProxyBillingActivity. A missing id, or a result whose a is not 0, re-enables
     * the item and shows a toast.
     */
    public final void launchPurchaseFlow(String id) {
        if (this.skuDetailsMap.containsKey(id)) {
            Purchase existedPurchase = this.findPurchaseBySku(id);
            if (existedPurchase != null) {
                this.handlePurchase(existedPurchase);
            } else {
                i_2 skuDetails = this.skuDetailsMap.get(id);
                // The list holds exactly this one detail, so the size check below passes and the
                // multi-item checks are skipped.
                ArrayList<i_2> skuDetailsParamsList = new ArrayList<>();
                skuDetailsParamsList.add(skuDetails);

                BillingFlowParams params = new BillingFlowParams();
                if (skuDetailsParamsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int size = skuDetailsParamsList.size();
                int i = 0;
                while (i < size) {
                    if ((i_2) skuDetailsParamsList.get(i++) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // Skipped for the single detail built above; with more items, each would need the
                // first item's b() and c() values unless play_pass_subs is involved.
                if (skuDetailsParamsList.size() > 1) {
                    i_2 extraParams2 = (i_2) skuDetailsParamsList.get(0);
                    String productId2 = extraParams2.b();
                    int size2 = skuDetailsParamsList.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        i_2 productIdType = (i_2) skuDetailsParamsList.get(i2);
                        if (productId2.equals("play_pass_subs") || productIdType.b().equals("play_pass_subs") || productId2.equals(productIdType.b())) {
                            i2++;
                        } else {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String productId22 = extraParams2.c();
                    int size3 = skuDetailsParamsList.size();
                    int i3 = 0;
                    while (i3 < size3) {
                        i_2 productIdPackage = (i_2) skuDetailsParamsList.get(i3);
                        if (productId2.equals("play_pass_subs") || productIdPackage.b().equals("play_pass_subs") || productId22.equals(productIdPackage.c())) {
                            i3++;
                        } else {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // params.a is true when the detail's c() is non-empty; with g false, b and d null
                // and e 0, it alone decides hasExtraParams below.
                params.a = !((i_2) skuDetailsParamsList.get(0)).c().isEmpty();
                params.b = null;
                params.d = null;
                params.c = null;
                params.e = 0;
                params.f = skuDetailsParamsList;
                params.g = false;

                BillingClient client = this.billingClient;
                Activity activity = this.activity;
                final c_2 client2 = (c_2) client;
                e_2 billingResult;

                // Every failure inside sets billingResult and reports it through client2.c before
                // leaving the block, so the check after it sees that value.
                launch:
                {
                    if (!client2.a()) {
                        billingResult = o.l;
                        client2.c(billingResult);
                    } else {
                        ArrayList<i_2> arrayList = new ArrayList<>();
                        arrayList.addAll(params.f);
                        i_2 firstSkuDetails = arrayList.get(0);
                        String skuType = firstSkuDetails.b();
                        boolean hasExtraParams = params.g || params.b != null || params.d != null || params.e != 0 || params.a;

                        // These checks run in order, subscriptions needing h, extra params needing
                        // k and several items needing p; the first failure decides the result and
                        // no request is sent.
                        if (skuType.equals("subs") && !client2.h) {
                            zza.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            billingResult = o.n;
                            client2.c(billingResult);
                        } else if (hasExtraParams && !client2.k) {
                            zza.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = o.g;
                            client2.c(billingResult);
                        } else if (arrayList.size() > 1 && !client2.p) {
                            zza.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = o.o;
                            client2.c(billingResult);
                        } else {
                            String st = "";
                            for (int index = 0; index < arrayList.size(); index++) {
                                String prefix = String.valueOf(st);
                                String skusToString = String.valueOf(arrayList.get(index));
                                st = new StringBuilder(prefix.length() + skusToString.length()).append(prefix).append(skusToString).toString();
                                if (index < arrayList.size() - 1) {
                                    st = String.valueOf(st).concat(", ");
                                }
                            }
                            zza.zzj("BillingClient", new StringBuilder(String.valueOf(st).length() + 41 + skuType.length()).append("Constructing buy intent for ").append(st).append(", item type: ").append(skuType).toString());

                            Future bundleList;
                            // With k set, b0 receives the apiVersion, first detail, type, params
                            // and the extraParams3 Bundle filled below; otherwise v receives only
                            // the first detail and its type.
                            if (client2.k) {
                                Bundle extraParams3 = zza.zze(params, client2.l, client2.q, client2.b);

                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokenList = new ArrayList<>();
                                ArrayList<String> offerIdList = new ArrayList<>();
                                ArrayList<Integer> skuOfferTypeList = new ArrayList<>();
                                ArrayList<String> serializedDocidList = new ArrayList<>();
                                int count = arrayList.size();
                                boolean isOfferIdTokenPresent = false;
                                boolean isOfferIdPresent = false;
                                boolean areOfferTypesPresent = false;
                                boolean isSerializedDocidPresent = false;
                                // Offer tokens, ids, types and docids are collected per item, so
                                // those lists stay index-aligned with arrayList, while
                                // skuDetailsTokens keeps only non-empty tokens; each list enters
                                // the Bundle only if some entry is non-empty or non-zero.
                                for (int index = 0; index < count; index++) {
                                    i_2 skuDetailsParams = (i_2) arrayList.get(index);
                                    if (!skuDetailsParams.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(skuDetailsParams.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = skuDetailsParams.a;
                                    String offerIdToken = "";
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // Without valid JSON there is no offer id token
                                    }
                                    String offerId = skuDetailsParams.b.optString("offer_id");
                                    int offerType = skuDetailsParams.b.optInt("offer_type");
                                    String serializedDocid = skuDetailsParams.b.optString("serializedDocid");
                                    offerIdTokenList.add(offerIdToken);
                                    isOfferIdTokenPresent |= !TextUtils.isEmpty(offerIdToken);
                                    offerIdList.add(offerId);
                                    isOfferIdPresent |= !TextUtils.isEmpty(offerId);
                                    skuOfferTypeList.add(offerType);
                                    areOfferTypesPresent |= offerType != 0;
                                    isSerializedDocidPresent |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocidList.add(serializedDocid);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams3.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // A non-empty offer id token requires client2.n; without it the
                                // launch stops with o.h before any request is sent.
                                if (isOfferIdTokenPresent) {
                                    if (!client2.n) {
                                        billingResult = o.h;
                                        client2.c(billingResult);
                                        break launch;
                                    }
                                    extraParams3.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                                }
                                if (isOfferIdPresent) {
                                    extraParams3.putStringArrayList("SKU_OFFER_ID_LIST", offerIdList);
                                }
                                if (areOfferTypesPresent) {
                                    extraParams3.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList);
                                }
                                if (isSerializedDocidPresent) {
                                    extraParams3.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocidList);
                                }
                                boolean hasSkuPackageName = false;
                                if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                    extraParams3.putString("skuPackageName", firstSkuDetails.c());
                                    hasSkuPackageName = true;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams3.putString("accountName", null);
                                }
                                // Items after the first go into additionalSkus and
                                // additionalSkuTypes, since the first one is passed to b0
                                // directly; a single item adds nothing.
                                if (arrayList.size() > 1) {
                                    ArrayList<String> skusToInclude = new ArrayList<>(arrayList.size() - 1);
                                    ArrayList<String> skusTypeToInclude = new ArrayList<>(arrayList.size() - 1);
                                    for (int index = 1; index < arrayList.size(); index++) {
                                        skusToInclude.add(((i_2) arrayList.get(index)).a());
                                        skusTypeToInclude.add(((i_2) arrayList.get(index)).b());
                                    }
                                    extraParams3.putStringArrayList("additionalSkus", skusToInclude);
                                    extraParams3.putStringArrayList("additionalSkuTypes", skusTypeToInclude);
                                }
                                // A PROXY_PACKAGE extra on the activity's own intent is forwarded
                                // with that package's versionName, or the text package not found
                                // when the package manager cannot find it.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams3.putString("proxyPackage", proxyPackage);
                                    try {
                                        extraParams3.putString("proxyPackageVersion",
                                                client2.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams3.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Starts at 6 and the first matching condition wins: o_2 together
                                // with a package name, then l, then params.g.
                                int apiVersion = 6;
                                if (client2.o_2 && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (client2.l) {
                                    apiVersion = 9;
                                } else if (params.g) {
                                    apiVersion = 7;
                                }

                                // Both requests run on client2.c under a 5000 ms limit, and get
                                // below blocks the calling thread for at most 5000 ms.
                                bundleList = client2.e(new b0(client2, apiVersion, firstSkuDetails, skuType, params, extraParams3), 5000L, null, client2.c);
                            } else {
                                bundleList = client2.e(new v(client2, firstSkuDetails, skuType), 5000L, null, client2.c);
                            }
                            try {
                                Bundle buyIntentBundle = (Bundle) bundleList.get(5000L, TimeUnit.MILLISECONDS);
                                // A non-zero response code read from the Bundle becomes the result
                                // along with its debug message, and no activity is started.
                                int responseCode = zza.zza(buyIntentBundle, "BillingClient");
                                String debugMessage = zza.zzh(buyIntentBundle, "BillingClient");
                                if (responseCode != 0) {
                                    zza.zzk("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                    billingResult = new e_2();
                                    billingResult.a = responseCode;
                                    billingResult.b = debugMessage;
                                    client2.c(billingResult);
                                    break launch;
                                }
                                // The Bundle's BUY_INTENT PendingIntent is passed to
                                // ProxyBillingActivity; this call does not wait for the purchase
                                // outcome.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                // A timeout or cancellation yields o.m and any other exception
                                // o.l; both are logged with the item text st and end the launch.
                                String valueOf4 = String.valueOf(st);
                                zza.zzk("BillingClient", new StringBuilder(valueOf4.length() + 68).append("Time out while launching billing flow: ; for sku: ").append(st).append("; try to reconnect").toString());
                                billingResult = o.m;
                                client2.c(billingResult);
                                break launch;
                            } catch (Exception e) {
                                String valueOf2 = String.valueOf(st);
                                zza.zzk("BillingClient", new StringBuilder(valueOf2.length() + 69).append("Exception while launching billing flow: ; for sku: ").append(st).append("; try to reconnect").toString());
                                billingResult = o.l;
                                client2.c(billingResult);
                                break launch;
                            }
                            // Reached only after startActivity returns, so o.k marks a started
                            // flow, not a completed purchase.
                            billingResult = o.k;
                        }
                    }
                }

                // Any non-zero a re-enables the item; runOnUiThread shows the toast on the
                // activity's UI thread whichever thread this method runs on.
                if (billingResult.a != 0) {
                    if (listener != null) {
                        ((ShopItem) listener).touchable = true;
                    }
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BillingManager.this.activity, "Cannot launch purchase inapp billing", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        } else {
            if (listener != null) {
                ((ShopItem) listener).touchable = true;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "This product is not exist", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Purchase updates: a 0 result with a list sends each purchase through handlePurchase in list
     * order; any other result, or a null list, only re-enables the waiting item.
     */
    @Override
    public void g(@NonNull e_2 billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {

            int i = 0;
            while (i < purchases.size()) {
                Purchase purchase = purchases.get(i);
                handlePurchase(purchase);
                i++;
            }

        } else if (listener != null) {
            ((ShopItem) listener).touchable = true;
        }
    }

}
