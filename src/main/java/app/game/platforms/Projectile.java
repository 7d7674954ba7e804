package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.game.scene.PhysicsEntity;

/**
 * Shared base for projectiles.
 *
 * <p>The dynamic body is tagged "bullet" and starts inactive. While armed
 * and active, the projectile ends its flight once its horizontal velocity
 * no longer follows the launch direction or it is more than 650 px away
 * from the camera.
 */
public abstract class Projectile extends i.a.c.h.a_2 {
    /** Launch direction: the sign the horizontal velocity has to keep. */
    public float launchY;
    /** False while the end-of-flight animation is playing. */
    public boolean armed = true;
    /** The physics body driving motion and collision. */
    public Body body;

    public Projectile(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport, i.a.d.a.a.a_2 spawn,
               FixtureDef fixtureDef) {
        super(x, y, textureRegion, viewport);
        c = true;
        b = false;

        // The body starts inactive. Because p0 checks only while body.isActive(), nothing ends the
        // flight until the body has been activated.
        body = d.g.d.w.q.m(spawn, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData("bullet");
        body.setActive(false);

        i.a.d.a.a.b_2 entity = new i.a.d.a.a.b_2(this, body, true, false);
        spawn.a.add(entity);
    }

    /**
     * Deactivates the body and plays the end-of-flight animation; the
     * listener re-arms the projectile when the animation is done.
     */
    public void animate() {
        long[] durations = {0, 100, 100, 100};
        body.setActive(false);
        h0();

        // Callback c clears armed and calls M(2.0F). Callback d resets state, calls M(1.0F) and
        // sets armed again, which lets p0 check this projectile once more.
        i.a.c.h.a_2.a_3 listener = new i.a.c.h.a_2.a_3() {
            @Override public void a(i.a.c.h.a_2 entity) { }
            @Override public void b(i.a.c.h.a_2 entity, int frameIndex, int loopCount) { }
            @Override public void c(i.a.c.h.a_2 entity, int loopCount) {
                armed = false;
                M(2.0F);
            }
            @Override public void d(i.a.c.h.a_2 entity, int loopCount, int totalFrames) {
                g0 = false;
                e0 = 0;
                b = false;
                M(1.0F);
                armed = true;
            }
        };
        l0.a(durations, -1);
        X0(listener);
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Assumes every Projectile is a PhysicsEntity. Any other subclass throws ClassCastException here.
        PhysicsEntity bullet = (PhysicsEntity) this;

        if (armed && body.isActive()) {
            // Stopped or turned against the launch direction.
            if (launchY < 0 && body.getLinearVelocity().x >= 0
                    || launchY > 0 && body.getLinearVelocity().x <= 0) {
                animate();
            }
            // Drifted too far away from the camera.
            if (n > bullet.scene.camera.z() + 650
                    || n < bullet.scene.camera.z() - 650) {
                animate();
            }
        }

        // Adds extra downward speed while the body is falling.
        if (body.getLinearVelocity().y < 0) {
            body.setLinearVelocity(
                body.getLinearVelocity().x,
                body.getLinearVelocity().y - 1.5f);
        }
    }
}
