// Stand-in for appcompat's AlertDialog (R8: c.a.k.f_2) and its Builder (a_2): hands on to the
// framework's android.app.AlertDialog.
package c.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class f_2 extends AlertDialog {
    public f_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /** create */
        public f_2 a() {
            // This stub applies only the message and three buttons. Appcompat's create also
            // applies the title, icon, list items and cancel settings.
            f_2 dialog = new f_2(a.a);
            if (a.h != null) dialog.setMessage(a.h);
            if (a.i != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            if (a.k != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.k, a.l);
            if (a.m != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a.m, a.n);
            return dialog;
        }
    }
}
