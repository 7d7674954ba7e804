package app.game.platforms;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Endless variant of {@link DescendingPlatform}: once the platform falls
 * below y = -50 it is moved to {@link PlatformSpawner#spacing spacing}
 * above the current top platform, and becomes the new
 * {@link PlatformSpawner#last last}.
 */
public class RecyclingPlatform extends DescendingPlatform {
    public final PlatformSpawner spawner;

    /** Parametrised like {@link DescendingPlatform}, plus a back-pointer to the spawner. */
    public RecyclingPlatform(PlatformSpawner spawner, float x, float y, i.a.f.c.j.c_2 textureRegion,
                      i.a.f.e.e_2 viewport, int stateValue, i.a.d.a.a.a_2 spawn, BodyDef.BodyType bodyType,
                      FixtureDef fixtureDef, i.a.b.c.a_2 camera, int platformTrack, PlayerEntity playerEntity,
                      float range) {
        super(x, y, textureRegion, viewport, spawn, bodyType, fixtureDef, camera, platformTrack, playerEntity, range);
        this.spawner = spawner;
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Compares the entity coordinate o_2, while the move below works in body units.
        if (o_2 < -50) {
            // spacing / 32 turns pixels into body units: 250 px becomes 7.8125 above the top
            // platform. The angle is reset to 0.
            body.setTransform(body.getPosition().x,
                              spawner.last.body.getPosition().y + spawner.spacing / 32.0f, 0);
            // Becomes the top so that the next recycled platform stacks above this one.
            spawner.last = this;
        }
    }
}
