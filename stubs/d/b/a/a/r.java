// Stand-in for Play Billing's broadcast manager (R8: d.b.a.a.r): the context and its receiver b.
package d.b.a.a;

import android.content.Context;

public class r {
    public final Context a;
    public final q b;

    public r(Context context, h_2 listener) {
        this.a = context;
        this.b = new q(this, listener);
    }
}
