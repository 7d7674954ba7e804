package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import app.game.GameContext;

/**
 * Shared base for moving platforms (vertical or horizontal). Keeps a
 * reference to the {@link PlayerEntity} so it can carry the player along
 * while they touch.
 *
 * <p>Activation happens once the platform is within range of the camera:
 * the body gets its configured type, a random speed and a
 * {@link PlatformMover} that drives the back-and-forth movement.
 */
public abstract class MovingPlatform extends i.a.c.h.a_2 {
    /** 1 = vertical, 0 = horizontal, 2 = stationary. */
    public int direction;
    public float originX;
    public float originY;
    /** Distance travelled before the platform reverses. */
    public float range;
    public i.a.b.c.a_2 camera;
    public BodyDef.BodyType bodyType;
    /** Movement speed, randomised on activation. */
    public float speed;
    public boolean triggered;
    public boolean moved;
    /** 1 = moving forward, -1 = reversing. */
    public int phase;
    public Body body;
    /** Carried along while it touches the platform. */
    public PlayerEntity parent;

    public MovingPlatform(float x, float y,
                   i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport, i.a.d.a.a.a_2 spawn,
                   BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, int direction,
                   PlayerEntity parent, float tileRange, int rangeMod) {
        super(x, y, textureRegion, viewport);

        this.direction = direction;
        this.camera = camera;
        this.bodyType = bodyType;
        triggered = false;
        moved = false;
        // Starts at 1 to match the positive velocity set on activation.
        phase = 1;
        g0 = false;
        originX = x;
        originY = y;

        body = d.g.d.w.q.m(spawn, this, bodyType, fixtureDef);
        c = true;

        i.a.d.a.a.b_2 entity = new i.a.d.a.a.b_2(this, body, true, true);
        spawn.a.add(entity);
        body.setUserData("ground");

        this.parent = parent;
        // Converts tiles to pixels at 32 each, so a tileRange of 3 gives 96.
        range = tileRange * 32.0f;
    }

    /** Per-frame entry point: activates the platform once, then calls {@link #animate()}. */
    @Override
    public void p0(float delta) {
        super.p0(delta);

        // Example: with camera.z() at 1000, activation needs n strictly between 400 and 1704.
        if (GameContext.INSTANCE.gameScene.finishReached
                && !triggered
                && n - camera.z() < 704.0f
                && n - camera.z() > -600.0f) {
            // triggered is never cleared here, so activation happens at most once.
            triggered = true;
            body.setType(bodyType);
            moved = true;
            // A stationary platform (direction 2) gets its body type but no velocity and no mover.
            if (direction != 2) {
                // Gives a speed in the range 6 (inclusive) to 8 (exclusive), chosen per platform.
                speed = new Random().nextFloat() * 2.0f + 6.0f;
                if (direction == 1) {
                    body.setLinearVelocity(new Vector2(0, speed));
                } else if (direction == 0) {
                    body.setLinearVelocity(new Vector2(speed, 0));
                }
                t0(new PlatformMover(this));
            }
        }

        // Called every frame, before and after activation.
        animate();
    }

    /** Subclass hook called every frame from {@link #p0 p0}. */
    public abstract void animate();
}
