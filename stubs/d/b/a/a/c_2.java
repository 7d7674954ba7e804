// Stand-in for Play Billing's BillingClientImpl (R8: d.b.a.a.c_2). The project inlines its public
// calls, so these are the internals it reads: state, handlers, feature flags and the task runner.
// The store behind a bound service is storeProducts/storeOwned, empty unless a test seeds them;
// with no Play Store installed nothing binds and the client stays disconnected.
package d.b.a.a;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

public class c_2 extends BillingClient {
    public static final ArrayList<i_2> storeProducts = new ArrayList<>();
    public static final ArrayList<Purchase> storeOwned = new ArrayList<>();

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public int a;
    /** library version */
    public String b;
    /** UI handler */
    public final Handler c;
    public final r d_5;
    /** application context */
    public final Context e;
    public ServiceConnection g;
    /** subscriptions, extra buy-intent params, acknowledge (v9), offer_id_token, skuPackageName (v15), multi-item */
    public boolean h, k, l, n, o_2, p;
    /** pending purchases enabled */
    public final boolean q;
    public final h_2 listener;
    public ExecutorService executor;

    public c_2(String version, boolean enablePendingPurchases, Context context, h_2 listener) {
        this.b = version != null ? version : "3.0.3";
        this.q = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.c = new Handler(Looper.getMainLooper());
        this.d_5 = new r(this.e, listener);
    }

    /** isReady */
    public boolean a() {
        return a == 2 && g != null;
    }

    /** handler of the calling thread's looper, else the UI one */
    public Handler b() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** reports a purchase-flow result to the PurchasesUpdatedListener */
    public e_2 c(final e_2 result) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.g(result, null);
            }
        });
        return result;
    }

    public e_2 d() {
        return a == 0 || a == 3 ? o.l : o.j;
    }

    /** runs task in the background; onTimeout runs on handler if it is not done by then */
    public Future<?> e(Callable<?> task, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            zza.zzk("BillingClient", "Async task throws exception " + e);
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zza.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }

    static i_2 product(String sku) {
        synchronized (storeProducts) {
            for (i_2 product : storeProducts) {
                if (product.a().equals(sku)) return product;
            }
        }
        return null;
    }

    /** OK if the bound store holds the purchase of this token (consume drops it), else 8 (item not owned) */
    static e_2 owned(String token, boolean consume) {
        synchronized (storeOwned) {
            for (Purchase purchase : storeOwned) {
                if (purchase.a().equals(token)) {
                    if (consume) storeOwned.remove(purchase);
                    return o.k;
                }
            }
        }
        return o.r(8, "Item not owned.");
    }
}
