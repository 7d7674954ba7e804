// Stand-in for FirebaseRemoteConfig (R8: d.g.d.y.i_2): values come from the activated fetch, else
// from the defaults the app sets from an XML resource (<entry><key/><value/></entry>), else 0.
package d.g.d.y;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class i_2 {
    public final Context context;
    public final ConfigFetchHandler f;
    public final Executor b = Runnable::run;
    public final HashMap<String, String> defaults = new HashMap<>();
    public final HashMap<String, String> activated = new HashMap<>();

    public i_2(Context context) {
        this.context = context.getApplicationContext();
        this.f = new ConfigFetchHandler(this.context);
    }

    public Task<Void> setDefaultsAsync(int xmlResId) {
        try (XmlResourceParser xml = context.getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlResourceParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlResourceParser.START_TAG) {
                    tag = xml.getName();
                } else if (ev == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = xml.getText().trim();
                    else if ("value".equals(tag)) value = xml.getText().trim();
                } else if (ev == XmlResourceParser.END_TAG) {
                    // Entries are added to the defaults already held, so keys from an earlier call
                    // survive; Firebase's setDefaultsAsync replaces the whole default set.
                    if ("entry".equals(xml.getName()) && key != null && value != null) defaults.put(key, value);
                    if ("entry".equals(xml.getName())) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** after a fetch: nothing to do before activation */
    public static Task<Void> c(Object fetchResponse) {
        return Tasks.forResult(null);
    }

    /** activate: the fetched configs become the values; true when there were any */
    public Task<Boolean> d(Void unused) {
        HashMap<String, String> fetched = f.f.a;
        // Fetched values are merged over the ones activated before, so a key missing from the
        // newest fetch keeps its old value; Firebase's activate swaps in the fetched set whole.
        activated.putAll(fetched);
        // True whenever the fetch holds any value, even if it was activated already; Firebase
        // reports false in that case.
        return Tasks.forResult(!fetched.isEmpty());
    }

    public double b(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        if (value == null) return 0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
