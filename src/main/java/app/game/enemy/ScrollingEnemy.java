/*
 * Abstract enemy that gets velocity -speed once activated; when n drops below
 * GameContext.INSTANCE.leftBound it clears b and calls defeat(). Each hit calls takeDamage(1),
 * then launches while hitCount is non-zero and defeats otherwise.
 */
package app.game.enemy;

import app.game.GameContext;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class ScrollingEnemy extends Enemy {
	
	public float speed = 3.5f;
	
	public ScrollingEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		
		P0(true);
		
		// moveSpeed copies speed only once, so later changes to speed reach onActivated but not
		// moveSpeed.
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
		body = d.g.d.w.q.p(data, this, BodyDef.BodyType.StaticBody, def);
		
		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
		data.a.add(actor);
	}
	
	@Override
	public void onActivated() {
		body.setLinearVelocity(new Vector2(-speed, 0));
		long[] frames = { 100, 100, 100, 100, 0 };
		
		l0.a(frames, -1);
		X0(null);
	}

	@Override
	public void p0(float delta) {
		super.p0(delta);
		
		if (n < GameContext.INSTANCE.leftBound) {
			b = false;
			defeat();
		}
	}
	
}
