/*
 * Same forwarding as GroundTriggerOne: each b_2 callback calls the owner's onTimerFired, nothing
 * more.
 */
package app.game.enemy;

public class GroundTriggerTwo implements i.a.b.d.f.a_2 {
    public final GroundPlatform owner;

    public GroundTriggerTwo(GroundPlatform owner) {
        this.owner = owner;
    }
    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        owner.onTimerFired();
    }
}
