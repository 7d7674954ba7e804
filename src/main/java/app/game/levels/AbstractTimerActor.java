/*
 * Base for a sprite whose every update calls onTrigger from the first frame. Its constructor
 * attaches a ProximityListener and registers a ResetListener on a timer built with 10.
 */
package app.game.levels;

import i.a.c.d.l;

public abstract class AbstractTimerActor extends i.a.c.h.a_2 {

	public AbstractTimerActor(float pX, float pY,
			i.a.f.c.j.c_2 pTexture, i.a.f.e.e_2 pBufferManager) {
		super(pX, pY, pTexture, pBufferManager);
		S0(150);
		c = true;

		J(new l(1, o_2,
				o_2 + 80, new ProximityListener(this)));
		t0(new i.a.b.d.f.b_2(10, false,
				new ResetListener(this)));
	}

	public void deactivate() {
		h0();
		b = false;
		h0();
		i0();
		d_5 = true;
	}

	public abstract void onTrigger();

	@Override
	public void p0(float secondsElapsed) {
		super.p0(secondsElapsed);
		// No activation flag gates this call, unlike AbstractSwitchActor.
		onTrigger();
	}

	@Override
	public void s0(i.a.f.d.b_2 batch, i.a.b.c.a_2 pCamera) {
		super.s0(batch, pCamera);
		batch.c();
	}
}
