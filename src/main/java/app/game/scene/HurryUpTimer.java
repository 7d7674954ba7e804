/*
 * Counts scene.timeLeft down by one per call to a, writing it into the time label and ending the
 * level once it is no longer positive. At 50 or below it fires a one-time warning. While
 * scene.finishSequence is set, calls return at once and timeLeft stays unchanged.
 */
package app.game.scene;

import com.gpg.supermarkrun.R;

public class HurryUpTimer implements i.a.b.d.f.a_2 {
    public final GameScene scene;
    public boolean warned = false;

    public HurryUpTimer(GameScene scene) {
        this.scene = scene;
    }
    @Override
    public void a(i.a.b.d.f.b_2 pTimer) {
        if (scene.finishSequence) {
            return;
        }
        if (scene.timeLeft > 0) {
            // warned limits this block to one run. From 51, the first call shows 51; the next
            // shows 50 and adds the label effect, the hurry dialog and the delayed action on that
            // dialog.
            if (scene.timeLeft <= 50 && !warned) {
                scene.timeLabel.J(new i.a.c.d.i_2(new i.a.c.d.r(
                        new i.a.c.d.q(0.90f, 1.0f, 1.10f), new i.a.c.d.q(0.90f, 1.10f, 1.0f))));
                warned = true;
                final i.a.c.i.b_2 hurryDialog = new i.a.c.i.b_2(600.0f, 450.0f, scene.game.fontA,
                        scene.game.activity.getString(R.string.hurry_up), scene.stage);
                scene.hudLayer.g0(hurryDialog);
                if (scene.game.hurrySound != null) {
                    scene.game.hurrySound.f();
                }
                scene.J(new i.a.c.d.c_2(2.0f, new i.a.c.d.h_2.a_2() {
                    @Override
                    public void d(i.a.h.i.g_2 event, Object actor) {

                    }

                    @Override
                    public void a(i.a.h.i.g_2 event, Object actor) {
                        hurryDialog.J(new i.a.c.d.a_2(5.0f, 1.0f, 0.0f));
                    }
                }));
            }
            scene.timeLabel.M0(scene.game.activity.getString(R.string.time) + "\n" + scene.timeLeft);
        } else {
            scene.endLevel(true, true);
        }
        // The decrement also runs on the call that invokes endLevel, which leaves timeLeft
        // negative.
        scene.timeLeft --;
    }
}
