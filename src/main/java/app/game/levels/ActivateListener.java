/*
 * Listener for AbstractToggleActor. Its callback sets the owner's activated flag and adds a
 * sequence that runs from owner.o_2 to owner.o_2 + 10 and back, each leg built with 0.8.
 */
package app.game.levels;

import i.a.c.d.l;
import i.a.c.d.r;

public class ActivateListener implements i.a.c.d.h_2.a_2 {
	public final AbstractToggleActor owner;

	public ActivateListener(AbstractToggleActor owner) {
		this.owner = owner;
	}

	@Override
	public void a(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
		owner.activated = true;

		owner.J(new i.a.c.d.i_2(
				new r(new l(0.8f, owner.o_2,
						owner.o_2 + 10), new l(
						0.8f, owner.o_2 + 10,
						owner.o_2))));

	}

	@Override
	public void d(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
	}

}
