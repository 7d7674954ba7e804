/*
 * Base for a gem the player collects on contact. Each update runs only when n0 on the camera is
 * false, the gem is uncollected, player.j0 on it is true and the player is alive. It then
 * increments both gem counters, refreshes the counter display, marks itself collected, plays the
 * pickup sound if present and adds 50 points.
 */
package app.game.levels;

import app.game.GameContext;
import app.game.scene.GameScene;

public abstract class TriggerActor extends i.a.c.h.a_2 {

	public GameScene gameScene;

	public TriggerActor(float x, float y, i.a.f.c.j.c_2 textureRegion,
			i.a.f.e.e_2 bufferManager) {
		super(x, y, textureRegion, bufferManager);
		c = true;
		l0.a(new long[] { 200, 200, 200, 200, 0, 0, 0,
				0 }, -1);
		X0(null);
		gameScene = GameContext.INSTANCE.gameScene;
	}

	@Override
	public void p0(float secondsElapsed) {
		super.p0(secondsElapsed);

		// The cast throws ClassCastException unless this object is a GameScene.GemActor.
		GameScene.GemActor triggerActor = (GameScene.GemActor) this;
		if (!triggerActor.n0(triggerActor.scene.camera)) {
			if (!triggerActor.collected) {
				if (triggerActor.scene.player
						.j0(triggerActor)) {
					if (!triggerActor.scene.player.isDead) {
						// Collect the gem once the player touches it
						gameScene.gemCount++;
						gameScene.totalGemCount++;
						gameScene.updateGemCounter();

						triggerActor.h0();
						triggerActor.b = false;
						triggerActor.d_5 = true;
						// collected blocks a second pickup on later updates even while the player
						// stays in contact.
						triggerActor.collected = true;

						i.a.a.f.a_2 pickupSound = triggerActor.scene.game.gemSound;
						// A null gemSound just skips playback.
						if (pickupSound != null) {
							pickupSound.f();
						}

						triggerActor.scene.addScore(50);
					}
				}
			}
		}
	}

	@Override
	public void s0(i.a.f.d.b_2 batch, i.a.b.c.a_2 pCamera) {
		super.s0(batch, pCamera);
		batch.c();
	}
}
