/*
 * A handler called through Z with a time step. Once the player passes the bonus target's threshold
 * while not attacking, it moves the target and sends the player through enterDoor with the scene's
 * lift and bonus coordinates.
 */
package app.game.scene;

public class MoveWatcher implements i.a.b.d.c_2 {

    public final MoveEndListener listener;
    public boolean done;

    public MoveWatcher(MoveEndListener moveEndListener) {
        listener = moveEndListener;
        done = false;
    }

    @Override
    public void Z(float dt) {
        if(done)
            return;
        if(listener.bonusTarget.j0(listener.owner.scene.player)) {
            // With bonusTarget.o_2 = 300 and u_2 = 100, the player's o_2 must exceed 250.
            if(listener.owner.scene.player.o_2 > listener.bonusTarget.o_2 - (listener.bonusTarget.u_2 / 2)) {
                // Returning without setting done lets a later call retry once the player stops
                // attacking.
                if(listener.owner.scene.player.isAttacking)
                    return;
                done = true;
                listener.bonusTarget.J(new i.a.c.d.l(2f, listener.bonusTarget.o_2, 900));
                listener.owner.scene.player.enterDoor(listener.bonusTarget, 2, listener.owner.scene.liftExitX, 500, listener.owner.scene.bonusStartX, listener.owner.scene.bonusEndX);
            }
        }
    }

    @Override
    public void e() {
    }
}
