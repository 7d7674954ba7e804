/*
 * Forwards each b_2 timer callback to the owning GroundPlatform's onTimerFired, holding no other
 * state.
 */
package app.game.enemy;

public class GroundTriggerOne implements i.a.b.d.f.a_2 {
    public final GroundPlatform owner;

    public GroundTriggerOne(GroundPlatform owner) {
        this.owner = owner;
    }
    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        owner.onTimerFired();
    }
}
