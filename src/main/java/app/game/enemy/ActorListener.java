/*
 * Relays callbacks from an i.a.c.h.a_2 to the boss held by a BossIntroCallback: d counts each
 * attack, and a ends the attack and halts the body.
 */
package app.game.enemy;

import com.badlogic.gdx.math.Vector2;

public class ActorListener implements i.a.c.h.a_2.a_3 {
  public final BossIntroCallback holder;

  @Override
  public void b(i.a.c.h.a_2 actor, int slot, int property) {
  }

  public ActorListener(BossIntroCallback holder) {
    this.holder = holder;
  }

  @Override
  public void d(i.a.c.h.a_2 actor, int slot, int property) {
    BossEnemy boss = holder.boss;
    boss.attackCount++;
  }

  @Override
  public void c(i.a.c.h.a_2 actor, int slot) {
  }

  @Override
  public void a(i.a.c.h.a_2 actor) {
    BossEnemy boss = holder.boss;
    boss.attacking = false;
    // Without this the body keeps whatever velocity it last had.
    boss.body.setLinearVelocity(new Vector2(0, 0));
  }
}
