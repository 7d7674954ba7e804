/*
 * Abstract enemy with a five-point outline plus a circular fixture; once activated, it gets
 * velocity -speed and passes nine-entry frames to l0. Hits call takeDamage(1), then launch or
 * defeat according to hitCount.
 */
package app.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class SpikeEnemy extends Enemy {
	
	public float speed = 3.5f;
	/** Set by the boss enrage (StateUpdater). */
	public boolean released;
	
	public SpikeEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		
		M(0.85f);
		
		P0(true);
		
		moveSpeed = speed;
	}

	@Override
	public void playHitSound() {
		super.playHitSound();
		if (hitCount!=0) {
			takeDamage(1);
			launch(hitCount);
		} else {
			takeDamage(1);
			defeat();
		}
	}

	@Override
	public void createBody(i.a.d.a.a.a_2 data, FixtureDef def) {
		// With t = u_2 = 64, w = h = 0.96, which puts the sides at x = ±0.576, the base at y =
		// -0.672 and the peak at (0, 0.576).
		float w = 0.48f*t/32f;
		float h = 0.48f*u_2/32f;
		
		Vector2[] bodyVertices = new Vector2[] {
				new Vector2(w*3/5, -h*3.5f/5), new Vector2(w*3/5, 0),
				new Vector2(0, h*3/5), new Vector2(-w*3/5, 0), new Vector2(-w*3/5, -h*3.5f/5)
		};
		
		body = d.g.d.w.q.u(data, this, bodyVertices, BodyDef.BodyType.StaticBody, def);
		
		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
		data.a.add(actor);
		
		CircleShape shape = new CircleShape();
		shape.setRadius(0.5f);
		shape.setPosition(new Vector2(0, -0.26f));
		// The caller's FixtureDef is reused, so this call overwrites its shape and isSensor.
		def.shape = shape;
		def.isSensor = false;
		
		body.createFixture(def);
		
		// createFixture copies the shape into the fixture, so the native shape can be disposed
		// right away.
		shape.dispose();
	}
	
	@Override
	public void onActivated() {
		
		body.setLinearVelocity(new Vector2(-speed, 0));
		
		long[] frames = { 60, 60, 60, 60, 60, 60, 60, 60, 0 };
		
		l0.a(frames, -1);
		X0(null);
		
	}
	
}
