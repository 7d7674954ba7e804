/*
 * An enemy that, once activated, runs an i.a.c.d.p action of 0.1 and speedLevel * 30 and advances
 * n every 0.03 through a repeating timer. Each frame its static body sits ahead of the sprite by
 * speedLevel * t / 2. A hit or a launch takes one damage, queues a drop of 800 below o_2 and
 * defeats it; only a hit plays a sound.
 */
package app.game.enemy;

import app.game.GameContext;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class TimedActor extends Enemy {
  public i.a.d.a.a.a_2 world;
  public int speedLevel;

  /**
   * This ends the same way as playHitSound but plays no sound. direction only goes to super.
   */
  @Override
  public void launch(int direction) {
    super.launch(direction);
    h0();
    i0();
    takeDamage(1);
    J(new i.a.c.d.l(1.5f, o_2, o_2 - 800f));
    defeat();
  }

  @Override
  public void playHitSound() {
    super.playHitSound();

    // A nonzero hitCount plays breakSound and zero plays crushSound; each is skipped when null.
    if (hitCount != 0) {
      if (GameContext.INSTANCE.breakSound != null) {
        GameContext.INSTANCE.breakSound.f();
      }
    } else {
      if (GameContext.INSTANCE.crushSound != null) {
        GameContext.INSTANCE.crushSound.f();
      }
    }

    h0();
    i0();
    takeDamage(1);

    J(new i.a.c.d.l(1.5f, o_2, o_2 - 800f));
    defeat();
  }

  public TimedActor(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
    super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
    this.world = world;
    activationRange = 1200;
    playsSound = false;
  }

  @Override
  public void createBody(i.a.d.a.a.a_2 world, FixtureDef fixtureDef) {
    body = d.g.d.w.q.o(
            world,
            n,
            o_2,
            t / 2f * 4.5f / 5f,
            BodyDef.BodyType.StaticBody,
            fixtureDef
    );
  }

  @Override
  public void onActivated() {
    i.a.c.d.p first = new i.a.c.d.p(0.1f, speedLevel * 30.0f);
    J(new i.a.c.d.i_2(first));
    i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(0.03f, true, new i.a.b.d.f.a_2() {
      @Override
      public void a(i.a.b.d.f.b_2 handler) {
        // With speedLevel 2, each tick adds 20 to n.
        Y(n + speedLevel * 10);
      }
    });

    t0(timer);
  }

  @Override
  public void p0(float delta) {
    super.p0(delta);
    // With speedLevel 1 and t = 64, x is (n + 32) / 32 in physics units.
    body.setTransform(
            (n + speedLevel * t / 2.0F) / 32.0F, o_2 / 32.0F, 0.0F);
    Z0();

    // This has no guard, so h0, i0 and setting d_5 repeat every frame while the condition holds.
    if (n < target.z() && n0(target)) {
      h0();
      i0();
      d_5 = true;
    }
  }
}
