/*
 * Listener for AbstractTimerActor. Its callback adds a sequence from owner.o_2 to owner.o_2 + 7
 * and back, each leg built with 0.5, a shorter version of ActivateListener's sequence.
 */
package app.game.levels;

import i.a.c.d.l;
import i.a.c.d.r;

public class ProximityListener implements i.a.c.d.h_2.a_2 {
	public final AbstractTimerActor owner;

	public ProximityListener(AbstractTimerActor owner) {
		this.owner = owner;
	}

	@Override
	public void a(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
		owner.J(new i.a.c.d.i_2(
				new r(new l(0.5f, owner.o_2,
						owner.o_2 + 7), new l(
						0.5f, owner.o_2 + 7,
						owner.o_2))));
	}

	@Override
	public void d(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
	}

}
