/*
 * An enemy whose body starts static and, until defeated, follows the sprite each frame. A hit
 * costs one damage, turns every fixture into a sensor, places the body at the sprite's height and
 * makes it dynamic, then either defeats it or launches it. Activation passes a three-value timing
 * pattern to l0 and queues a move up 200 and back.
 */
package app.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class FallingBody extends Enemy {
  public Vector2 spawnPoint = null;

  @Override
  public void playHitSound() {
    super.playHitSound();
    h0();
    takeDamage(1);

    // Turn every fixture into a sensor so the body drops through everything.
    for (int i = 0; i < body.getFixtureList().size; i++) {
      body.getFixtureList().get(i).setSensor(true);
    }
    // Physics units are sprite units divided by 32; x keeps the body's own value.
    body.setTransform(body.getPosition().x, o_2 / 32f, 0);
    body.setType(BodyDef.BodyType.DynamicBody);

    // A zero hitCount defeats; any other value goes to launch as its argument.
    if (hitCount == 0) {
      defeat();
    } else {
      launch(hitCount);
    }
  }

  @Override
  public void createBody(i.a.d.a.a.a_2 world, FixtureDef fixtureDef) {
    body = d.g.d.w.q.o(
            world,
            n,
            o_2,
            t / 2f * 4f / 5f,
            BodyDef.BodyType.StaticBody,
            fixtureDef
    );

    i.a.d.a.a.b_2 connector = new i.a.d.a.a.b_2(this, body, true, true);
    world.a.add(connector);
  }

  public FallingBody(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
    super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
    spawnPoint = new Vector2(x, y);
  }

  @Override
  public void onActivated() {
    long[] pattern = new long[]{120, 120, 120};
    l0.a(pattern, -1);
    X0(null);

    float startY = this.o_2;
    i.a.c.d.r action = new i.a.c.d.r(
            new i.a.c.d.l(1.8f, startY, startY + 200f),
            new i.a.c.d.l(1.8f, startY + 200f, startY)
    );
    J(new i.a.c.d.i_2(action));
  }

  @Override
  public void p0(float delta) {
    super.p0(delta);
    // Once defeated, the body is left to the physics step.
    if (!defeated) {
      body.setTransform(n / 32f, o_2 / 32f, 0);
    }
  }
}
