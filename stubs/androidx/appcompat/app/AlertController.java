// Stand-in for appcompat's AlertController; only its AlertParams (R8: b_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: message h; positive i/j, negative k/l, neutral m/n button texts and listeners */
    public static class b_2 {
        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
