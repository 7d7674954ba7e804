package app.game.scene;

/**
 * Per-frame check, added when the bonus target's move ends, that sends the player through it.
 */
public class MoveWatcher implements i.a.b.d.c_2 {

    public final MoveEndListener context;
    public boolean done;

    public MoveWatcher(MoveEndListener moveEndListener) {
        context = moveEndListener;
        done = false;
    }

    @Override
    public void Z(float dt) {
        // The done flag makes the door entry happen only once.
        if(done)
            return;
        if(context.bonusTarget.j0(context.owner.scene.player)) {
            if(context.owner.scene.player.o_2 > context.bonusTarget.o_2 - (context.bonusTarget.u_2 / 2)) {
                // Attacking only delays the check to a later frame; it does not cancel it.
                if(context.owner.scene.player.isAttacking)
                    return;
                done = true;
                context.bonusTarget.J(new i.a.c.d.l(2f, context.bonusTarget.o_2, 900));
                context.owner.scene.player.enterDoor(context.bonusTarget, 2, context.owner.scene.liftExitX, 500, context.owner.scene.bonusStartX, context.owner.scene.bonusEndX);
            }
        }
    }

    @Override
    public void e() {
    }
}
