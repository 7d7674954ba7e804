/*
 * Base for a sprite that gets a physics body only after the PlayerSpawnListener passed in by its
 * constructor runs, then keeps that body hopping sideways. Once spawned is set, every update calls
 * onSpawned. Each update compares o_2 with lastY to decide whether to hop, picks the hop direction
 * from horizontal position, and uses canJump with a timer to pace hops. It also keeps horizontal
 * speed from dropping below speed or stopping.
 */
package app.game.levels;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import i.a.c.d.l;

public abstract class AbstractBouncingBody extends i.a.c.h.d_2 {

	public float startX;

	public float lastY;

	public Body body;

	public AbstractBouncingBody(final float pX,
			float pY, i.a.f.c.j.b_2 pTextureRegion,
			i.a.f.e.e_2 bufferManager, i.a.d.a.a.a_2 world,
			FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, bufferManager);
		M(0.8f);

		J(new l(0.7f, o_2,
				o_2 + 40, new PlayerSpawnListener(this,
						world, fixtureDef)));

		// startX anchors the direction pattern in p0, and lastY starts at the spawn value so the
		// first update does not hop.
		this.startX = n;
		this.lastY = o_2;
	}

	public void deactivate() {
		b = false;
		body.setActive(false);
		h0();
		i0();
		d_5 = true;
	}

	public abstract void onSpawned();

	public float speed = 5;
	public boolean spawned = false;

	public void p0(float secondsElapsed) {
		super.p0(secondsElapsed);
		if (spawned) {
			onSpawned();
		}
		// body stays null until PlayerSpawnListener runs, so every physics step is skipped before
		// then.
		if (body != null) {
			if (o_2 > lastY + 3) {
				// Direction alternates in bands of 64: if t / 2 + n - startX is 70, then 70 % 64 =
				// 6, under 32, so the hop goes to -speed; if it is 100, then 36, so it goes to
				// +speed.
				if (((this.t / 2.0f + n
						- this.startX) % 64) < 32) {
					if (canJump) {
						body
								.setLinearVelocity(
										-this.speed,
										9);
					}
				} else if (canJump) {
					body.setLinearVelocity(
							this.speed, 9);
				}
				// canJump is cleared even if it was already false, and only the timer callback
				// sets it back.
				canJump = false;
				t0(new i.a.b.d.f.b_2(1, false,
						new i.a.b.d.f.a_2() {

					@Override
					public void a(
							i.a.b.d.f.b_2 timer) {
						canJump = true;
					}
				}));
			}

			// A nonzero horizontal speed smaller than speed is raised to it with the same sign, so
			// 2 becomes 5.
			if (lastVelocityX > 0 && lastVelocityX < speed) {
				lastVelocityX = speed;
				body.setLinearVelocity(lastVelocityX, body
						.getLinearVelocity().y);
			} else if (lastVelocityX < 0 && lastVelocityX > -speed) {
				lastVelocityX = -speed;
				body.setLinearVelocity(lastVelocityX, body
						.getLinearVelocity().y);
			}

			// Preventando l'arresto
			if (body.getLinearVelocity().x == 0
					&& lastVelocityX != 0) {
				// The push uses the opposite sign of the last direction: a lastVelocityX of 5
				// gives -5.
				body.setLinearVelocity(
						-speed * lastVelocityX
								/ Math.abs(lastVelocityX),
						body.getLinearVelocity().y);
			}

			// lastVelocityX is only updated on nonzero speed, so the stop check still knows the
			// last direction.
			if (body.getLinearVelocity().x != 0) {
				lastVelocityX = body.getLinearVelocity().x;
			}

		}
		lastY = o_2;
	}

	public boolean canJump = true;
	public float lastVelocityX;
}
