/*
 * Listener for AbstractBouncingBody that, when its callback runs, notifies the game scene, marks
 * the owner spawned, and creates and registers its physics body.
 */
package app.game.levels;

import app.game.GameContext;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import d.g.d.w.q;

public class PlayerSpawnListener implements i.a.c.d.h_2.a_2 {
	public final AbstractBouncingBody owner;
	public final i.a.d.a.a.a_2 world;
	public final FixtureDef fixtureDef;

	public PlayerSpawnListener(AbstractBouncingBody owner,
			i.a.d.a.a.a_2 world,
			FixtureDef fixtureDef) {
		this.owner = owner;
		this.world = world;
		this.fixtureDef = fixtureDef;
	}

	@Override
	public void a(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
		owner.h = 3;
		GameContext.INSTANCE.gameScene
				.onBodySpawned();
		owner.spawned = true;

		// The dynamic body is built at the owner's n and o_2 with 18 and the supplied fixture;
		// fixed rotation stops it from spinning on contact.
		owner.body = q.o(
				world,
				owner.n,
				owner.o_2, 18, BodyDef.BodyType.DynamicBody,
				fixtureDef);
		owner.body.setFixedRotation(true);
		world.a
				.add(new i.a.d.a.a.b_2(owner,
						owner.body, true, true));
		owner.body.setActive(true);
		// The next update records this positive x into lastVelocityX, which the owner's anti-stall
		// step relies on.
		owner.body.setLinearVelocity(owner.speed, 0);
	}

	@Override
	public void d(i.a.h.i.g_2 pIEaseFunction,
			Object pTarget) {
	}

}
