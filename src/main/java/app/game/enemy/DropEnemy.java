/*
 * Abstract enemy whose activation passes frames to l0 and, unless it is defeated, registers a 0.5
 * timer. That timer adds a per-update task, which calls Q(o_2 - 10) each tick until a slide is
 * scheduled and copies n and o_2, divided by 32, into the body. When the player check passes, a
 * second 0.5 timer passes an i.a.c.d.k built from 4, n and n - 2000 to J. Each hit calls
 * takeDamage(1), makes the fixtures sensors and the body dynamic, then launches or defeats
 * depending on hitCount.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.scene.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class DropEnemy extends Enemy {
	
	/**
	 * Latch set on the first tick that the player check passes, so only one delayed slide is
	 * scheduled and the Q calls stop.
	 */
	public boolean slideScheduled = false;
	
	public GameScene scene;
	
	public DropEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, GameScene scene) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		this.scene = scene;
		
	}

	@Override
	public void playHitSound() {
		super.playHitSound();
		takeDamage(1);
		
		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setType(BodyDef.BodyType.DynamicBody);
		
		if (hitCount!=0) {
			launch(hitCount);
		} else
			defeat();
	}

	@Override
	public void createBody(i.a.d.a.a.a_2 data, FixtureDef def) {
		// Passes three and a half fifths of half of t: t = 64 gives 22.4.
		body = d.g.d.w.q.o(data, n, o_2, ((t/2)*3.5f)/5, BodyDef.BodyType.StaticBody, def);
		
		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
		data.a.add(actor);
	}
	
	@Override
	public void onActivated() {
		long[] frames = { 120, 120, 120, 120, 120, 120, 0 };
		
		l0.a(frames, -1);
		X0(null);
		
		if (!defeated) {
			t0(new i.a.b.d.f.b_2(0.5f, false, new i.a.b.d.f.a_2() {

				@Override
				public void a(i.a.b.d.f.b_2 timer) {
					t0(new i.a.b.d.c_2() {

						@Override
						public void Z(float delta) {
							if (!slideScheduled)
								Q(o_2-10);
							
							body.setTransform(n/32f, o_2/32f, 0);
							// Once the player is above and not rising, slide away after a short delay
							if (o_2 < scene.player.o_2 && scene.player.body.getLinearVelocity().y <= 0 && !slideScheduled) {
								if (!defeated) {
									t0(new i.a.b.d.f.b_2(0.5f, false, new i.a.b.d.f.a_2() {
										
										@Override
										public void a(i.a.b.d.f.b_2 timer) {
											// defeated is checked again when the timer fires,
											// because the enemy may be defeated during the 0.5
											// delay.
											if (!defeated) {
												J(new i.a.c.d.k(4, n, n-2000, new i.a.c.d.h_2.a_2() {

													@Override
													public void d(i.a.h.i.g_2 e, i.a.c.b_2 target) {
														if (GameContext.INSTANCE.dropSound!=null)
															GameContext.INSTANCE.dropSound.f();
													}

													@Override
													public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {
														body.setTransform(n/32f, o_2/32f, 0);
													}
													
												}));
											}
										}
										
									}));
								}
			
								// Set even when the enemy is defeated, so the check stops
								// repeating either way.
								slideScheduled = true;
									
							}
						}

						@Override
						public void e() {
							
						}
						
					});
				}
				
			}));
		}
		
	}
	
	@Override
	public void p0(float delta) {
		super.p0(delta);
		
		body.setTransform(n/32f, o_2/32f, 0);
		
	}
	
}
