/*
 * Base for a sprite that calls onTrigger on every update. Its constructor attaches an
 * ActivateListener, which sets activated and adds a follow-up sequence; p0 itself never reads
 * activated.
 */
package app.game.levels;

import i.a.c.d.l;
import i.a.c.d.q;

public abstract class AbstractToggleActor extends i.a.c.h.a_2 {

	public boolean activated;

	public AbstractToggleActor(float pX, float pY,
			i.a.f.c.j.c_2 pTexture, i.a.f.e.e_2 pBufferManager) {
		super(pX, pY, pTexture, pBufferManager);

		l0.a(new long[] { 150, 150, 150, 600 }, -1);
		X0(null);

		c = true;
		M(0.2f);
		J(new q(0.2f, 0.2f, 0.8f));
		J(new l(1, o_2,
				o_2 + 90, new ActivateListener(this)));
	}

	public abstract void onTrigger();

	@Override
	public void p0(float secondsElapsed) {
		super.p0(secondsElapsed);
		onTrigger();
	}

	public void deactivate() {
		b = false;
		h0();
		i0();
		d_5 = true;
	}
}
