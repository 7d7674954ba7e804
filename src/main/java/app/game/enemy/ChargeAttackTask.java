/*
 * Per-update task that starts a boss charge. Once the boss is idle, it sets attacking and sets
 * attackCount to 3 so that the first fire of a 0.5 timer passes its check. That fire runs only
 * while the player is not attacking. The charge turns the boss toward the player, passes
 * HURT_FRAMES to V0, and finally sets the velocity to moveDirection * 8.
 */
package app.game.enemy;

import app.game.scene.PatrolBody;
import app.game.scene.PickupContactListener;
import com.badlogic.gdx.math.Vector2;

public class ChargeAttackTask implements i.a.b.d.c_2 {

	public final BossIntroCallback owner;
	/**
	 * fastMode sets the timer's a to 4.0 instead of 2.2 and passes 2 instead of 1 to i.a.c.d.i_2.
	 */
	public final boolean fastMode;

	public ChargeAttackTask(BossIntroCallback owner, boolean fastMode) {
		this.owner = owner;
		this.fastMode = fastMode;
	}

	@Override
	public void Z(float delta) {
		BossEnemy boss = owner.boss;
		// Setting attacking here keeps later ticks from registering a second timer until attacking
		// becomes false again.
		if (!boss.busy && !boss.attacking && !boss.g0 && !boss.chargeReady) {
			boss.attacking = true;
			boss.attackCount = 3;

			boss.t0(new i.a.b.d.f.b_2(0.5f, true, new i.a.b.d.f.a_2() {
				@Override
				public void a(i.a.b.d.f.b_2 timer) {
					BossEnemy boss = ChargeAttackTask.this.owner.boss;
					if (!boss.player.isAttacking && boss.attackCount >= 3) {
						boss.attackCount = 0;
						timer.a = fastMode ? 4.0f : 2.2f;
						boss.J(new i.a.c.d.i_2(new i.a.c.d.c_2(1.2f, new i.a.c.d.h_2.a_2() {
							@Override
							public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {}

							@Override
							public void d(i.a.h.i.g_2 e, i.a.c.b_2 target) {
								// The boss must be a PatrolBody, or this cast throws
								// ClassCastException.
								PatrolBody patrolBoss = (PatrolBody) ChargeAttackTask.this.owner.boss;
								patrolBoss.g0 = false;
								// Turn towards the player
								if (patrolBoss.scene.player.n < patrolBoss.n) {
									patrolBoss.moveDirection = -1;
								} else {
									patrolBoss.moveDirection = 1;
									patrolBoss.P0(true);
								}

								patrolBoss.V0(BossEnemy.HURT_FRAMES, 0, 3, false, new PickupContactListener(patrolBoss));
								ChargeAttackTask.this.owner.boss.body.setLinearVelocity(
										new Vector2(ChargeAttackTask.this.owner.boss.moveDirection * 0.01f, 0));
							}
						}), fastMode ? 2 : 1, new i.a.c.d.h_2.a_2() {
							@Override
							public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {
								// With the player on the left, moveDirection is -1 and the
								// velocity becomes (-8, 0).
								ChargeAttackTask.this.owner.boss.body.setLinearVelocity(
										new Vector2(ChargeAttackTask.this.owner.boss.moveDirection * 8.0f, 0));
								ChargeAttackTask.this.owner.boss.attackCount = 0;
								long[] framesDelay = BossEnemy.IDLE_FRAMES;
								ActorListener attackFinish = new ActorListener(ChargeAttackTask.this.owner);
								// Frames 12 to 17 play with IDLE_FRAMES timings, and
								// ActorListener handles their end.
								ChargeAttackTask.this.owner.boss.l0.b(framesDelay, 12, 17, 4);
								ChargeAttackTask.this.owner.boss.X0(attackFinish);
							}

							@Override
							public void d(i.a.h.i.g_2 e, i.a.c.b_2 target) {}
						}));
					}
				}
			}));
		}
	}

	@Override
	public void e() {}
}
