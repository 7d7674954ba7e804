/*
 * A switch actor that rewards the player once: on its first qualifying trigger it deactivates,
 * upgrades the player's form and adds 100 points through the owning scene.
 */
package app.game.scene;

import app.game.platforms.PlayerEntity;
import app.game.levels.AbstractSwitchActor;

public class BonusTrigger extends AbstractSwitchActor {
    public boolean triggered = false;
    public final GameScene.BumpOwner owner;

    public BonusTrigger(GameScene.BumpOwner owner, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.owner = owner;
    }

    @Override
    public void onTrigger() {
        // The triggered flag makes the reward one-shot, even though onTrigger can run again.
        if(triggered)
            return;

        if(owner.scene.player.j0(this)) {
            PlayerEntity p = owner.scene.player;
            // Only when the player hits it from below, within its width
            if(!p.isAttacking && p.o_2 >= o_2 && p.n+10 > n-t/2 && p.n-10 < n+t/2) {
                deactivate();
                this.triggered = true;
                // Form 0 becomes 1 and any positive form becomes 2. A negative form is left as it
                // is, but the animation and score still apply.
                if(owner.scene.player.formState == 0)
                    owner.scene.player.changeForm(1);
                else if(owner.scene.player.formState > 0)
                    owner.scene.player.changeForm(2);
                owner.scene.player.selectAnimation();
                owner.scene.addScore(100);
            }
        }
    }
}
