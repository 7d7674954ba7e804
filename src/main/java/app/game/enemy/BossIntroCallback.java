package app.game.enemy;

/**
 * Fires 0.8 s after the boss wakes (BossEnemy.onActivated) and starts the fight: the landing and
 * enrage task, the repeating turn towards the player and the charge task all share this holder.
 */
public class BossIntroCallback implements i.a.b.d.f.a_2 {

	public final BossEnemy boss;

	public BossIntroCallback(BossEnemy boss) {
		this.boss = boss;
	}

	@Override
	public void a(i.a.b.d.f.b_2 timer) {
		boss.t0(new StateUpdater(this));
		boss.t0(new i.a.b.d.f.b_2(0.5f, true, new FacingCallback(this)));
		boss.t0(new ChargeAttackTask(this, false));
	}
}
