/*
 * Abstract enemy that, once activated, gets a random leftward velocity and a per-update task that
 * reverses it at two limits. Each hit calls takeDamage(1), turns every fixture into a sensor,
 * resets the body's y to o_2/32 and makes it dynamic, then calls launch(hitCount) while hitCount
 * is non-zero and defeat() otherwise.
 */
package app.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class BouncingEnemy extends Enemy {
	
	public boolean moving;
	/**
	 * startX is the constructor's x, the right limit that the patrol task compares n against.
	 */
	public float startX;

	public BouncingEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		
		moving = false;
		
		startX = x;
	}

	@Override
	public void playHitSound() {
		super.playHitSound();
		if (hitCount!=0) {
			takeDamage(1);
			
			for (int i = 0; i < body.getFixtureList().size; i++) {
				body.getFixtureList().get(i).setSensor(true);
			}
			
			this.body.setTransform(this.body.getPosition().x, o_2/32, 0);
			body.setType(BodyDef.BodyType.DynamicBody);
			launch(hitCount);
		} else {
			takeDamage(1);
			
			for (int i = 0; i < body.getFixtureList().size; i++) {
				body.getFixtureList().get(i).setSensor(true);
			}
			
			this.body.setTransform(this.body.getPosition().x, o_2/32, 0);
			body.setType(BodyDef.BodyType.DynamicBody);
			defeat();
		}
	}

	@Override
	public void createBody(i.a.d.a.a.a_2 data, FixtureDef def) {
		body = d.g.d.w.q.o(data, n, o_2, ((t/2)*3f)/5, BodyDef.BodyType.StaticBody, def);
		
		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
		data.a.add(actor);
	}
	
	@Override
	public void onActivated() {
		moving = true;
		// nextFloat lies in [0, 1), so velocityX lies in (-6, -4]; a draw of 0.5 gives -5. It is
		// final because the anonymous task reuses it.
		final float velocityX = -(4+ new Random().nextFloat()*2);
		body.setLinearVelocity(new Vector2(velocityX, 0));
		
		long[] frames = { 100, 100, 100, 100 };
		
		l0.a(frames, -1);
		X0(null);
		
		// Patrol back and forth over 600 units left of the start position
		t0(new i.a.b.d.c_2() {
			
			@Override
			public void Z(float delta) {
				// Velocity changes only at the two limits; between them the body keeps its last
				// direction.
				if (n<=startX-600)
					body.setLinearVelocity(new Vector2(-velocityX, 0));
				else if (n>=startX)
					body.setLinearVelocity(new Vector2(velocityX, 0));
				
			}
			
			@Override
			public void e() {
				
			}
		});
	}

}
