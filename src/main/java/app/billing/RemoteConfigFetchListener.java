/*
 * Starts a remote config fetch whenever the listened task completes, and never checks whether that
 * task succeeded. It reads the stored minimum fetch interval, or ConfigFetchHandler.j when none is
 * set, and passes it to fetchHandler.e on executor fetchHandler.c.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import d.g.d.w.q;
import d.g.d.y.i_2;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        i_2 remoteConfig = q.a;
        ConfigFetchHandler fetchHandler = remoteConfig.f;
        long minimumFetchInterval =
                fetchHandler.h.a.getLong(
                        "minimum_fetch_interval_in_seconds", ConfigFetchHandler.j);
        // Each onSuccessTask step runs only if the step before it succeeded, so after a failure
        // remoteConfig.d is never reached.
        fetchHandler.f.b().continueWithTask(fetchHandler.c, fetchedTask -> fetchHandler.e(minimumFetchInterval, fetchedTask))
                .onSuccessTask(i_2::c)
                .onSuccessTask(remoteConfig.b, unused -> remoteConfig.d((Void) unused));
    }

}
