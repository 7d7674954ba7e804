/*
 * Counts a ReviveDialog down from 5. Each a() call lowers secondsLeft and shows it, so the label
 * reads 4, 3, 2, 1, 0. The fifth call removes this timer from the owner's l_3 list and dismisses
 * the dialog.
 */
package app.game.scene;

import java.util.ArrayList;

public class CountdownTimer implements i.a.b.d.f.a_2 {
    public final ReviveDialog owner;
    public final i.a.c.i.b_2 label;
    public int secondsLeft;

    public CountdownTimer(ReviveDialog owner, i.a.c.i.b_2 label) {
        this.owner = owner;
        this.label = label;
        this.secondsLeft = 5;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        this.secondsLeft--;
        if (this.secondsLeft >= 0) {
            this.label.M0(String.valueOf(this.secondsLeft));
        }
        if (this.secondsLeft <= 0) {
            ArrayList timers = owner.l_3;
            if (timers != null) {
                timers.remove(timer);
            }
            ReviveDialog.dismiss(this.owner);
        }
    }
}
