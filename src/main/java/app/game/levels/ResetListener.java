/*
 * Timer callback for AbstractTimerActor that makes the same b and d_5 assignments as deactivate.
 */
package app.game.levels;

public class ResetListener implements i.a.b.d.f.a_2 {
	public final AbstractTimerActor owner;

	public ResetListener(AbstractTimerActor owner) {
		this.owner = owner;
	}

	@Override
	public void a(i.a.b.d.f.b_2 timer) {
		owner.b = false;
		owner.d_5 = true;
	}

}
