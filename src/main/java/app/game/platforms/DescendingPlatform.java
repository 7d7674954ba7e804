package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.game.GameContext;

/**
 * Falling platform: once it is within range of the camera, its body gets
 * the configured type and moves down at 6 units per second.
 *
 * <p>{@link RecyclingPlatform} reuses this and moves the body back on top
 * once it has fallen out of the level.
 */
public abstract class DescendingPlatform extends i.a.c.h.a_2 {
    /** The body driving the platform. */
    public Body body;
    /** Camera used for the activation range. */
    public i.a.b.c.a_2 target;
    /** Never read. */
    public i.a.b.c.a_2 unusedGuard;
    /**
     * The body is already created with this type. It is applied again on activation.
     */
    public BodyDef.BodyType bodyType;
    /** True once the platform has been activated. */
    public boolean triggered;

    public DescendingPlatform(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport,
                       i.a.d.a.a.a_2 spawn, BodyDef.BodyType bodyType, FixtureDef fixtureDef,
                       i.a.b.c.a_2 target, int platformTrack, PlayerEntity parent, float range) {
        super(x, y, textureRegion, viewport);

        this.target = target;
        this.bodyType = bodyType;
        triggered = false;
        g0 = false;

        body = d.g.d.w.q.m(spawn, this, bodyType, fixtureDef);
        c = true;

        i.a.d.a.a.b_2 bodyActor = new i.a.d.a.a.b_2(this, body, true, true);
        spawn.a.add(bodyActor);
        body.setUserData("ground");
    }

    /**
     * Activates the platform once it is less than 704 px ahead of and
     * less than 600 px behind the camera.
     */
    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Example: with target.z() at 1000, activation needs n strictly between 400 and 1704.
        if (GameContext.INSTANCE.gameScene.finishReached
                && !triggered
                && n - target.z() < 704.0f
                && n - target.z() > -600.0f) {
            // Never cleared here, so the velocity is set only once.
            triggered = true;
            body.setType(bodyType);
            // PlatformSpawner uses a kinematic body, and Box2D does not apply gravity to kinematic
            // bodies. That keeps the fall at a steady 6 per second.
            body.setLinearVelocity(new Vector2(0, -6.0f));
        }
    }
}
