package app.game.scene;

import app.game.platforms.Projectile;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Physics body entity owned by the game scene.
 */
public class PhysicsEntity extends Projectile {

    public final GameScene scene;

    /**
     * This only adds a reference to the owning GameScene; all other arguments go unchanged to
     * Projectile.
     */
    public PhysicsEntity(GameScene scene, float x, float y, i.a.f.c.j.c_2 renderer,
                         i.a.f.e.e_2 stage, i.a.d.a.a.a_2 spawn, FixtureDef fdef) {
        super(x,y,renderer,stage, spawn, fdef);
        this.scene = scene;
    }

    // An enemy or shot it hit ends its flight.
    public void updateBehavior() {
        animate();
    }
}
