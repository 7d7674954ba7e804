package app.game.platforms;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Pool of {@link RecyclingPlatform}s.
 *
 * <p>{@link #spawn} creates {@link #count} platforms stacked vertically
 * {@link #spacing} pixels apart; platforms that fall out of the level
 * are moved back on top of {@link #last}.
 */
public class PlatformSpawner {
    /** Distance (in pixels) between consecutive platforms. */
    public float spacing = 250;
    /** Number of platforms created up-front. */
    public int count = 5;
    /** The current top platform. */
    public DescendingPlatform last;

    /**
     * Creates the pool, centred horizontally on the layer object, with the
     * first platform at y = 50 and each next one {@link #spacing} higher.
     */
    public DescendingPlatform[] spawn(i.a.d.b.d_2 layer, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport,
                               i.a.d.a.a.a_2 spawn, FixtureDef fixtureDef, i.a.b.c.a_2 camera,
                               PlayerEntity playerEntity, int face) {
        DescendingPlatform[] platforms = new DescendingPlatform[count];
        for (int i = 0; i < this.count; i++) {
            float x = layer.a + layer.c / 2;
            // Example: with spacing 250 and count 5, the platforms are at y 50, 300, 550, 800 and
            // 1050.
            float y = 50 + spacing * i;
            // Every platform passes stateValue 1, a kinematic body, platformTrack 1 and range 1.
            platforms[i] = new RecyclingPlatform(this, x, y, textureRegion, viewport, 1, spawn,
                BodyDef.BodyType.KinematicBody, fixtureDef, camera, 1, playerEntity, 1);
        }
        // The last created platform is the highest. A count of 0 makes this index -1 and throws
        // ArrayIndexOutOfBoundsException.
        last = platforms[platforms.length - 1];
        return platforms;
    }
}
