/*
 * Sprite that, once constructed, runs a two-step sequence. The first step goes from o_2 to o_2 +
 * 80 over 0.3 with ease-out cubic. The second returns from o_2 + 80 to o_2 over 0.3 with ease-in
 * cubic, and its listener then calls f(true) on the target and hides it.
 */
package app.game.levels;

import app.animation.easing.EaseInCubic;
import app.animation.easing.EaseOutCubic;
import i.a.c.d.l;
import i.a.c.d.r;

public class TutorialLevel extends i.a.c.h.a_2 {

	public TutorialLevel(final float pX, final float pY, i.a.f.c.j.c_2 pTexture,
			i.a.f.e.e_2 pBufferManager) {
		super(pX, pY, pTexture, pBufferManager);
		l0.a(new long[] { 40, 40, 40, 40, 0, 0, 0, 0 }, -1);
		X0(null);
		c = true;

		i.a.c.d.h_2[] items = new i.a.c.d.h_2[2];
		// Both steps read o_2 at construction, so they share the same base value.
		float fromY = this.o_2;
		// The easing singletons are created here on first use if still null.
		if (EaseOutCubic.instance == null) {
			EaseOutCubic.instance = new EaseOutCubic();
		}
		items[0] = new l(0.3f, fromY, fromY + 80,
				EaseOutCubic.instance);
		float toY = this.o_2;
		if (EaseInCubic.instance == null) {
			EaseInCubic.instance = new EaseInCubic();
		}
		items[1] = new l(0.3f, toY + 80,
				toY, new i.a.c.d.h_2.a_2() {

			@Override
			public void a(i.a.h.i.g_2 pIEaseFunction,
					Object pTarget) {
				((i.a.c.b_2) pTarget).f(true);
				((i.a.c.b_2) pTarget).setVisible(false);
			}

			public void d(i.a.h.i.g_2 pIEaseFunction,
					Object pTarget) {
			}
		}, EaseInCubic.instance);
		J(new r(items));
	}

}
