/*
 * An enemy on a static body that, driven by timers started in onActivated, rises 105 above startY,
 * holds for an i.a.c.d.c_2 step of 2.0 and sinks back. A hit or a launch takes one damage,
 * deactivates the body and queues an i.a.c.d.a_2 action. Until it is defeated, the body's y
 * follows the sprite each frame.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.scene.GameScene;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class ScriptedActor extends Enemy {
  public float startY;
  public GameScene scene;
  public i.a.c.d.r movement = null;

  @Override
  public void launch(int direction) {
    super.launch(direction);
    // launch always ends here, so both paths apply the same damage and body shutdown.
    playHitSound();
  }

  @Override
  public void playHitSound() {
    super.playHitSound();
    takeDamage(1);
    Y0(0);

    // An inactive Box2D body takes no part in collisions until it is made active again.
    body.setActive(false);
    h0();
    i0();
    J(new i.a.c.d.a_2(0.2f, 1.0f, 0f));
  }

  public ScriptedActor(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, GameScene scene) {
    super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
    M(0.9f);
    startY = y;
    this.scene = scene;
  }

  @Override
  public void createBody(i.a.d.a.a.a_2 world, FixtureDef fixtureDef) {
    body = d.g.d.w.q.o(
            world,
            n,
            o_2,
            t * 3f / 10f,
            BodyDef.BodyType.StaticBody,
            fixtureDef
    );

    i.a.d.a.a.b_2 connector = new i.a.d.a.a.b_2(this, body, false, false);
    world.a.add(connector);
  }

  @Override
  public void onActivated() {
    S0(150L);

    // Random start delay, then pop up whenever the player is far enough away.
    i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(GameContext.INSTANCE.random.nextFloat() / 2.0F, false, new i.a.b.d.f.a_2() {
      @Override
      public void a(final i.a.b.d.f.b_2 delayHandler) {
        // After the 0 to 0.5 random delay, this checks every 1.5. It pops only when
        // |scene.player.n - n| exceeds 86.
        i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(1.5f, true, new i.a.b.d.f.a_2() {
          @Override
          public void a(final i.a.b.d.f.b_2 repeatHandler) {
            if (Math.abs(scene.player.n - n) > 86.0f) {
              h0();
              movement = new i.a.c.d.r(
                      new i.a.c.d.l(1.0f, startY, startY + 105.0f),
                      new i.a.c.d.c_2(2.0f),
                      new i.a.c.d.l(1.0f, startY + 105.0f, startY)
              );
              J(movement);
              // After the first pop, a goes from 1.5 to 6.0; nothing here sets it back, so later
              // checks keep the longer spacing.
              repeatHandler.a = 6.0f;
            }
          }
        }
        );
        // The repeating timer is registered only when the delay fires, so the random delay offsets
        // every later check.
        t0(timer);
      }
    });

    t0(timer);
  }

  @Override
  public void p0(float delta) {
    super.p0(delta);
    // Only y is synced from the sprite; x stays where the body already is.
    if (!defeated) {
      body.setTransform(new Vector2(body.getPosition().x, o_2 / 32f), 0);
    }
  }
}
