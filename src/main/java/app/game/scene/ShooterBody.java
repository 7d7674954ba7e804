/*
 * Ground enemy whose timer starts a five-frame animation that spawns shots through
 * ShooterCallback; its own per-update behavior is empty.
 */
package app.game.scene;

import app.game.platforms.PlayerEntity;
import app.game.enemy.GroundPlatform;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public class ShooterBody extends GroundPlatform {
    /**
     * ShotBody writes this from its resolveCollision result, and every shot from this shooter
     * shares it.
     */
    public boolean shooting;
    public final GameScene scene;

    public ShooterBody(GameScene scene, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 stage, int zOrder, i.a.d.a.a.a_2 spawn,
            BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, int health, PlayerEntity player, GameScene loader) {
        super(x, y, textureRegion, stage, health, spawn, bodyType, fixtureDef, camera, player, loader);
        this.shooting = false;
        this.scene = scene;
    }

    @Override
    public void onTimerFired() {
        // At health 2 the five 150 ms frames play; at health 1 nothing happens.
        if (this.health > 1) {
            W0(new long[]{150, 150, 150, 150, 150}, false, new ShooterCallback(this));
        }
    }

    @Override
    public void updateBehavior() {

    }
}
