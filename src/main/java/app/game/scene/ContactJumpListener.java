package app.game.scene;

import app.game.platforms.LandingListener;
import app.game.platforms.PlayerEntity;
import app.game.platforms.SinkListener;
import app.game.platforms.TriggerBody;

/**
 * Timer callback that checks whether the player is on top of the trigger
 * body; if so the body is marked triggered and its modifiers and animation
 * are started, otherwise the owner's trigger flag is cleared.
 */
public class ContactJumpListener implements i.a.b.d.f.a_2 {
    public final GameScene.ContactJumpOwner owner;
    public final TriggerBody target;

    public ContactJumpListener(GameScene.ContactJumpOwner owner, TriggerBody target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        // All three must hold: overlap, player o_2 beyond target.o_2 + u_2, and n values less than
        // 50 apart.
        if (owner.gameScene.player.j0(target) &&
                (owner.gameScene.player.o_2 > (target.o_2 + target.u_2)) &&
                (Math.abs(owner.gameScene.player.n - target.n) < 50)) {

            target.triggered = true;

            PlayerEntity playerEntity = owner.gameScene.player;

            // -99 marks an unset reset position, so only the first trigger records the body's
            // position.
            if (target.resetY == -99) {
                target.resetY = target.body.getPosition().y;
            }

            target.J(new i.a.c.d.i_2(new i.a.c.d.c_2(0.05f, new SinkListener(target)), 5));
            target.W0(new long[]{0, 50, 200}, false, new LandingListener(target, playerEntity));

        } else {
            // On a miss, only the owner's flag is cleared. The target's own flag keeps its value.
            owner.triggered = false;
        }
    }
}
