// Stand-in for Play Billing's service connection (R8: d.b.a.a.n): on connect the client is ready
// with every feature and the setup listener hears OK on the UI thread.
package d.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zza;

public class n implements ServiceConnection {
    public final c_2 a;
    public final d_2 b;

    public n(c_2 client, d_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zza.zzj("BillingClient", "Billing service connected.");
        a.a = 2;
        a.h = a.k = a.l = a.n = a.o_2 = a.p = true;
        a.c.post(new Runnable() {
            @Override
            public void run() {
                b.a(o.k);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zza.zzk("BillingClient", "Billing service disconnected.");
        a.a = 0;
    }
}
