/*
 * Abstract enemy with a kinematic body; once activated, it passes J an effect built from two
 * i.a.c.d.l steps between o_2 and o_2 + 20. A hit calls takeDamage(1), calls f() on hitSound when
 * it is set, and runs a five-entry frame sequence whose end clears b and calls defeat().
 */
package app.game.enemy;

import app.game.GameContext;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class KinematicEnemy extends Enemy {

	public KinematicEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		playsSound = false;
	}
	
	@Override
	public void playHitSound() {
		super.playHitSound();
		takeDamage(1);
		
		final long[] frames = { 0, 100, 100, 100, 100 };
		
		if (GameContext.INSTANCE.hitSound!=null)
			GameContext.INSTANCE.hitSound.f();
		
		W0(frames, false, new i.a.c.h.a_2.a_3() {
			@Override
			public void c(i.a.c.h.a_2 actor, int id) {}

			@Override
			public void b(i.a.c.h.a_2 actor, int id, int frame) {}

			@Override
			public void a(i.a.c.h.a_2 actor) {
				// defeat() waits until the frame sequence ends, so the hit frames run first.
				KinematicEnemy.this.b = false;
				KinematicEnemy.this.defeat();
			}

			@Override
			public void d(i.a.c.h.a_2 actor, int id, int frame) {}
			
		});
		
	}

	@Override
	public void createBody(i.a.d.a.a.a_2 data, FixtureDef def) {
		// Unlike the other enemies here, no i.a.d.a.a.b_2 is added to data.a.
		body = d.g.d.w.q.p(data, this, BodyDef.BodyType.KinematicBody, def);
	}
	
	@Override
	public void onActivated() {
		// Bob up and down by 20 units forever
		float startY = o_2;
		J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.l(1f, startY, startY+20), new i.a.c.d.l(1f, startY+20, startY))));
	}

}
