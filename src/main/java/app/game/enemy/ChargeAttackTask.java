package app.game.enemy;

import app.game.scene.PatrolBody;
import app.game.scene.PickupContactListener;

/**
 * Per-tick task. When the boss is idle it starts a repeating charge timer.
 */
public class ChargeAttackTask implements i.a.b.d.c_2 {

	public final BossIntroCallback owner;
	public final boolean fastMode;

	public ChargeAttackTask(BossIntroCallback owner, boolean fastMode) {
		this.owner = owner;
		this.fastMode = fastMode;
	}

	@Override
	public void Z(float delta) {
		BossEnemy boss2 = owner.boss;
		// attacking is set and never cleared here, so while it stays true the timer is installed
		// only once.
		if (!boss2.busy && !boss2.attacking && !boss2.g0 && !boss2.chargeReady) {
			boss2.attacking = true;
			// Starting at 3 lets the first timer tick pass the attackCount >= 3 check.
			boss2.attackCount = 3;

			boss2.t0(new i.a.b.d.f.b_2(0.5f, true, new i.a.b.d.f.a_2() {
				@Override
				public void a(i.a.b.d.f.b_2 timer) {
					BossEnemy boss3 = ChargeAttackTask.this.owner.boss;
					// A charge is skipped while the player is attacking. attackCount is reset here
					// and after the dash, so later charges need it raised back to 3 elsewhere.
					if (!boss3.player.isAttacking && boss3.attackCount >= 3) {
						boss3.attackCount = 0;
						// After the first charge, timer.a becomes 4.0 in fast mode or 2.2
						// otherwise.
						timer.a = fastMode ? 4.0f : 2.2f;
						boss3.J(new i.a.c.d.i_2(new i.a.c.d.c_2(1.2f, new i.a.c.d.h_2.a_2() {
							@Override
							public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {}

							@Override
							public void d(i.a.h.i.g_2 e, i.a.c.b_2 target) {
								// This cast requires owner.boss to be a PatrolBody.
								PatrolBody boss4 = (PatrolBody) ChargeAttackTask.this.owner.boss;
								boss4.g0 = false;
								// Turn towards the player
								if (boss4.scene.player.n < boss4.n) {
									boss4.moveDirection = -1;
								} else {
									boss4.moveDirection = 1;
									boss4.P0(true);
								}

								boss4.V0(BossEnemy.HURT_FRAMES, 0, 3, false, new PickupContactListener(boss4));
								// This tiny velocity only sets the direction; the dash speed comes
								// later.
								ChargeAttackTask.this.owner.boss.body.setLinearVelocity(
										new d.d.a.a.a_2(ChargeAttackTask.this.owner.boss.moveDirection * 0.01f, 0));
							}
						}), fastMode ? 2 : 1, new i.a.c.d.h_2.a_2() {
							@Override
							public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {
								// Dash at 8 times moveDirection; for example, -1 gives a velocity
								// of -8.
								ChargeAttackTask.this.owner.boss.body.setLinearVelocity(
										new d.d.a.a.a_2(ChargeAttackTask.this.owner.boss.moveDirection * 8.0f, 0));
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
