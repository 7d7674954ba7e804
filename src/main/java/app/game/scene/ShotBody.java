package app.game.scene;

import app.game.platforms.PlayerEntity;
import app.game.enemy.TimedActor;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Kinematic shot created by ShooterCallback. Its contact state lives on the shooter, not on the
 * shot itself.
 */
public class ShotBody extends TimedActor {

    /**
     * Ref to {@link ShooterCallback}
     */
    public final ShooterCallback callback;

    /**
     * Constructor.
     *
     * @param callback ref to {@link ShooterCallback}.
     * @param x x-coord.
     * @param y y-coord.
     * @param renderer texture region of the shot.
     * @param stage the vertex buffer manager.
     * @param zOrder The Z-Order.
     * @param spawn the physics world.
     * @param bodyType {@link BodyDef.BodyType}
     * @param fixtureDef {@link FixtureDef}
     * @param camera the camera.
     */
    public ShotBody(ShooterCallback callback, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, int zOrder, i.a.d.a.a.a_2 spawn,
                    BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, renderer, stage, zOrder, spawn, bodyType, fixtureDef, camera);
        this.callback = callback;
    }

    @Override
    public void updateBehavior() {
        PlayerEntity player;
        int action;
        player = this.callback.shooter.scene.player;

        // The shooter's shooting flag is both read and written here. Every shot from the same
        // shooter therefore shares one value.
        action = GameScene.resolveCollision(this.callback.shooter.scene, player, this, this.callback.shooter.shooting, true).ordinal();
        switch (action) {
            case 0:
                this.callback.shooter.shooting = true;
                break;
            case 1:
                this.callback.shooter.shooting = true;
                break;
            case 2:
                this.callback.shooter.shooting = false;
                break;
        }
        int shotIdx = 0;
        // size() is re-read on each pass, so list changes made by the fireball updates are seen.
        while (shotIdx < this.callback.shooter.scene.fireballs.size()) {
            // Stops before the next fireball as soon as this shot is defeated.
            if (this.defeated) {
                return;
            }
            if (this.callback.shooter.scene.fireballs.get(shotIdx).body.isActive() && this.j0(this.callback.shooter.scene.fireballs.get(shotIdx))) {
                // hitCount is set to -1 for each overlapping fireball, not accumulated.
                this.hitCount = -1;
                this.playHitSound();
                this.callback.shooter.scene.fireballs.get(shotIdx).updateBehavior();
            }
            shotIdx++;
        }
    }
}
