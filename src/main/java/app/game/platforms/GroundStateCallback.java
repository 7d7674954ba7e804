/*
 * Timer callback that chooses the player's e0 value, or an animation method to call, from the
 * body's velocity and the animState captured at construction. It reads shared PlayerEntity state
 * and either writes only e0 or hands off to selectAnimation or land.
 */
package app.game.platforms;

public class GroundStateCallback implements i.a.b.d.f.a_2 {
    public final PlayerEntity player;
    public final int animState;

    public GroundStateCallback(PlayerEntity player, int animState) {
        this.player = player;
        this.animState = animState;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timerHandler) {
        // With sideways motion, a zero vertical velocity sends control to selectAnimation and any
        // vertical speed sends it to land.
        if (this.player.body.getLinearVelocity().x != 0.0f) {
            if (this.player.body.getLinearVelocity().y == 0.0f) {
                this.player.selectAnimation();
                return;
            } else {
                this.player.land();
                return;
            }
        }
        // A captured animState of 21 or 10 always ends at the resting value, 11 for form 2 or 0
        // otherwise. Any other animState is restored only while the body still moves vertically.
        if (this.animState != 21 && this.animState != 10) {
            if (this.player.body.getLinearVelocity().y == 0.0f) {
                PlayerEntity playerEntity = this.player;
                if (playerEntity.formState == 2) {
                    playerEntity.e0 = 11;
                    return;
                } else {
                    playerEntity.e0 = 0;
                    return;
                }
            }
            this.player.e0 = this.animState;
            return;
        }
        PlayerEntity playerEntity = this.player;
        if (playerEntity.formState == 2) {
            playerEntity.e0 = 11;
        } else {
            playerEntity.e0 = 0;
        }
    }
}
