/*
 * Declines a revive: a c() event hands the owning ReviveDialog to its static dismiss, which shows
 * the game over scene, and an a() event calls f() on the game's button sound when there is one.
 */
package app.game.scene;

public class DeclineReviveButton extends i.a.c.h.c_2 {
    public final ReviveDialog reviveDialog;
    public DeclineReviveButton(ReviveDialog reviveDialog, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.reviveDialog = reviveDialog;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pSceneTouchEvent.c()) {
            // dismiss leaves the level alone once the dialog's level field is null.
            ReviveDialog.dismiss(reviveDialog);
        } else if (pSceneTouchEvent.a()) {
            if (reviveDialog.activity.buttonSound != null) {
                reviveDialog.activity.buttonSound.f();
            }
        }
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        return true;
    }
}
