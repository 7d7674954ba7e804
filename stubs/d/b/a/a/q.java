// Stand-in for Play Billing's PURCHASES_UPDATED receiver (R8: d.b.a.a.q): hands the broadcast's
// purchases to the PurchasesUpdatedListener.
package d.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

public class q extends BroadcastReceiver {
    public final h_2 a;
    /** registered */
    public boolean b;
    public final r c;

    public q(r outer, h_2 listener) {
        this.c = outer;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        e_2 result = new e_2();
        result.a = zza.zza(extras, "BillingBroadcastManager");
        result.b = zza.zzh(extras, "BillingBroadcastManager");
        List<Purchase> purchases = null;
        // Only the list keys are read here, whereas Play Billing also accepts a single purchase
        // under INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE.
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures == null || i >= signatures.size() ? null : signatures.get(i)));
                } catch (Exception e) {
                    zza.zzk("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
                }
            }
        }
        if (a != null) {
            a.g(result, purchases);
        }
    }
}
