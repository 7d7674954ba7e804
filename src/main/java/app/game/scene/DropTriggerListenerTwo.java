package app.game.scene;

/**
 * Update handler added to a falling platform.
 * It fires once when the player overlaps the platform, is above its lower
 * half and is not attacking: the platform is moved and the player enters it.
 */
public class DropTriggerListenerTwo implements i.a.b.d.c_2 {

    public final GameScene.DropTriggerCallbackTwo trigger;
    public boolean triggered;

    public DropTriggerListenerTwo(GameScene.DropTriggerCallbackTwo trigger) {
        this.trigger = trigger;
        triggered = false;
    }

    @Override
    public void Z(float deltaFrameTime) {
        // triggered is never cleared, so the platform move and enterDoor happen at most once per
        // listener.
        if(!triggered) {
            if (trigger.platform.j0(trigger.owner.gameScene.player)) {
                if (this.trigger.owner.gameScene.player.o_2 > this.trigger.platform.o_2 - this.trigger.platform.u_2/2 &&
                        !this.trigger.owner.gameScene.player.isAttacking) {
                    triggered = true;
                    // The modifier is created with the platform's current o_2, so it is read at
                    // the moment of triggering.
                    trigger.platform.J(new i.a.c.d.l(2, trigger.platform.o_2, 900));
                    trigger.owner.gameScene.player.enterDoor(
                            trigger.platform,
                            2, trigger.owner.gameScene.liftExitX,
                            500, trigger.owner.gameScene.bonusStartX,
                            trigger.owner.gameScene.bonusEndX);
                }
            }
        }
    }

    @Override
    public void e() {

    }
}
