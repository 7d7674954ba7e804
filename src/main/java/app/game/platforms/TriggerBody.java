package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;

import app.game.scene.ContactJumpListener;
import app.game.scene.GameScene;

/**
 * Block that reacts when the player falls onto it from above.
 *
 * <p>Each frame, while not yet triggered, it checks whether the player's
 * bottom edge is above the block and the player is falling and not
 * attacking; if so, it starts a 0.02 s timer with a
 * {@link ContactJumpListener}.
 */
public abstract class TriggerBody extends i.a.c.h.a_2 {
    /** The block's physics body. */
    public Body body;
    /** Y value to move the block back to after it was triggered. */
    public float resetY = -99.0f;
    /** True from the trigger until the block has been reset. */
    public boolean triggered = false;

    /**
     * Creates the block and moves it up by half its height.
     */
    public TriggerBody(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport) {
        super(x, y, textureRegion, viewport);
        Q(u_2 / 2 + o_2);
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Assumes every TriggerBody is a GameScene.ContactJumpOwner. Any other subclass throws
        // ClassCastException.
        GameScene.ContactJumpOwner level = (GameScene.ContactJumpOwner) this;
        if (!triggered) {
            PlayerEntity player = level.gameScene.player;
            // Example: with o_2 at 200 and u_2 at 64, the bottom is 168.
            float playerBottom = player.o_2 - player.u_2 / 2;
            // The player must also be falling (negative y velocity) and not attacking.
            if (u_2 / 2 + playerBottom + 5 > o_2
                    && player.body.getLinearVelocity().y < 0
                    && !level.gameScene.player.isAttacking) {
                // Set before the timer so that the block fires once. LandingListener clears it
                // again after the animation.
                triggered = true;
                level.t0(new i.a.b.d.f.b_2(0.02f, false, new ContactJumpListener(level, level)));
            }
        }
    }
}
