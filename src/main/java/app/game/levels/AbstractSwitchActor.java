/*
 * Base for a sprite that starts with activated false; the listener attached in its constructor
 * sets the flag, and from then on every update calls the subclass's onTrigger.
 */
package app.game.levels;

import i.a.c.d.l;
import i.a.c.d.q;

public abstract class AbstractSwitchActor extends i.a.c.h.a_2 {

	public boolean activated;

	public AbstractSwitchActor(float pX, float pY,
			i.a.f.c.j.c_2 pTexture, i.a.f.e.e_2 pBufferManager) {
		super(pX, pY, pTexture, pBufferManager);

		activated = false;

		l0.a(new long[] { 150, 150, 150, 600 }, -1);
		X0(null);

		M(0.2f);

		J(new q(0.2f, 0.2f, 1));

		J(new l(0.6f, o_2,
				o_2 + 48, new i.a.c.d.h_2.a_2() {

			@Override
			public void a(i.a.h.i.g_2 pIEaseFunction,
					Object pTarget) {
				// the entrance movement has finished
				activated = true;
			}

			public void d(i.a.h.i.g_2 pIEaseFunction,
					Object pTarget) {
			}
		}));
	}

	public void deactivate() {
		b = false;
		h0();
		i0();
		d_5 = true;
	}

	public abstract void onTrigger();

	@Override
	public void p0(float secondsElapsed) {
		super.p0(secondsElapsed);
		// onTrigger runs on every update once activated, not once, so subclasses handle repeated
		// calls themselves.
		if (activated) {
			onTrigger();
		}
	}

}
