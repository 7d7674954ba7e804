/*
 * Base for a platform sprite that owns two static ground bodies built from one fixture: leftGround
 * starts active and hiddenGround starts inactive. Each frame update runs the parent update, then
 * calls the subclass hook onHit. raise lifts hiddenGround and moves the sprite up and back. Its
 * listener then returns hiddenGround to groundY and deactivates it.
 */
package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class LevelPlatform extends PhysicsSprite {
    public Body leftGround;
    public Body hiddenGround;
    public float groundY;

    @Override
    public void p0(float delta) {
        super.p0(delta);
        onHit();
    }

    public LevelPlatform(float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 physicsWorld, FixtureDef fixture) {
        super(x, y, renderer, stage);
        long[] frameDurations = {110L, 110L, 110L, 110L, 1000L, 0L};
        c = true;
        l0.a(frameDurations, -1);
        X0(null);

        leftGround = d.g.d.w.q.m(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        leftGround.setUserData("ground");

        hiddenGround = d.g.d.w.q.m(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        hiddenGround.setUserData("ground");
        hiddenGround.setActive(false);

        // groundY is read from leftGround here and is used later to put hiddenGround back after a
        // raise.
        Vector2 pos = leftGround.getPosition();
        groundY = pos.y;
    }

    public abstract void onHit();

    public void raise() {
        float baseY = this.o_2;
        hiddenGround.setActive(true);
        Vector2 pos = hiddenGround.getPosition();
        // 15/32 is 0.46875 units, the same 32 scale that turns pixel offsets into body units
        // elsewhere in this package.
        hiddenGround.setTransform(pos.x, pos.y + (15.0f / 32.0f), 0.0f);
        // Two 0.1 moves run in sequence, from baseY up 20 and then back down to baseY. The
        // listener is attached only to the downward move.
        J(new i.a.c.d.r(
                new i.a.c.d.l(0.1f, baseY, baseY + 20.0f),
                new i.a.c.d.l(0.1f, baseY + 20.0f, baseY, new i.a.c.d.h_2.a_2() {
                    @Override
                    public void a(i.a.h.i.g_2 event, Object object) {
                        // Callback a passes f(true) to its target object, then snaps hiddenGround
                        // back to groundY and disables it.
                        i.a.c.b_2 target = (i.a.c.b_2) object;
                        target.f(true);
                        Vector2 pos2 = hiddenGround.getPosition();
                        hiddenGround.setTransform(pos2.x, groundY, 0.0f);
                        hiddenGround.setActive(false);
                    }

                    @Override
                    public void d(i.a.h.i.g_2 event, Object object) {
                        g0 = false;
                        leftGround.setActive(true);
                        b = true;
                        e0 = 5;
                    }
                })
        ));
    }
}
