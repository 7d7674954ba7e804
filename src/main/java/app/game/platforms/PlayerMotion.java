package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.scene.GameScene;

/**
 * Per-frame player driver: runs the base step, then handles falling out of the level, fall speed,
 * damping and horizontal speed.
 */
public class PlayerMotion extends i.a.d.a.a.b_2 {
    public final PlayerEntity player;
    public final i.a.b.c.a_2 camera;

    public PlayerMotion(PlayerEntity entity, i.a.c.b_2 target, Body body, boolean enabled, boolean active, i.a.b.c.a_2 camera2) {
        super(target, body, enabled, active);
        this.player = entity;
        this.camera = camera2;
    }

    @Override
    public void Z(float deltaTime) {
        super.Z(deltaTime);
        this.camera.Z(0.1f);
        PlayerEntity entity = this.player;
        // The fall check is skipped while entering or attacking. It trips at half the height below
        // zero: a height of 64 trips at y <= -32.
        if (!entity.isEntering && !entity.isAttacking && entity.o_2 <= 0.0f - (entity.u_2 / 2.0f)) {
            // Fell out of the level: drop the scene's player body and let the scene react
            GameScene.LevelPlayer levelPlayer = (GameScene.LevelPlayer) entity;
            Body fallenBody = levelPlayer.scene.player.body;
            // Keeps x and moves the body to y -12.5 in body units. That is -400 in the entity's
            // units, which are 32 times larger.
            fallenBody.setTransform(fallenBody.getPosition().x, -12.5f, 0.0f);
            levelPlayer.scene.handlePlayerFall(false, false);
        }
        // While an active dynamic body falls, damping is removed and, unless swimming, each frame
        // adds 1.5 to the downward speed. Falls therefore speed up beyond gravity alone.
        if (this.player.body.getLinearVelocity().y < 0.0f && this.player.body.isActive() && this.player.body.getType() == BodyDef.BodyType.DynamicBody) {
            this.player.body.setLinearDamping(0.0f);
            PlayerEntity entity2 = this.player;
            if (!entity2.isSwimming) {
                Body body = entity2.body;
                body.setLinearVelocity(body.getLinearVelocity().x, this.player.body.getLinearVelocity().y - 1.5f);
            }
        } else {
            PlayerEntity entity3 = this.player;
            // Damping of 3 is applied only outside transitions, so a transition keeps whatever
            // damping it already had.
            if (!entity3.isTransitioning) {
                entity3.body.setLinearDamping(3.0f);
            }
        }
        PlayerEntity entity4 = this.player;
        if (entity4.needsStateUpdate && entity4.health > 0) {
            entity4.lastY = entity4.n;
            // isFast adds 4 to every horizontal speed below. For example, formIndex 5 with
            // isFast gives a speed of 9.
            int baseWalkSpeed = entity4.isFast ? 4 : 0;
            if (this.player.body.isActive() && this.player.body.getType() == BodyDef.BodyType.DynamicBody) {
                PlayerEntity entity5 = this.player;
                // When not facingRight, speed is negated and the sprite flipped. When facingRight,
                // speed is positive and the camera is moved here.
                if (!entity5.facingRight) {
                    if (entity5.isSwimming) {
                        // Swimming uses baseFrame while comboCount > 0 and runFrame otherwise.
                        // Otherwise formIndex is used.
                        if (entity5.comboCount > 0) {
                            Body body2 = entity5.body;
                            body2.setLinearVelocity(new d.d.a.a.a_2(-(entity5.baseFrame + baseWalkSpeed), body2.getLinearVelocity().y));
                        } else {
                            Body body3 = entity5.body;
                            body3.setLinearVelocity(new d.d.a.a.a_2(-(entity5.runFrame + baseWalkSpeed), body3.getLinearVelocity().y));
                        }
                    } else {
                        Body body4 = entity5.body;
                        body4.setLinearVelocity(new d.d.a.a.a_2(-(entity5.formIndex + baseWalkSpeed), body4.getLinearVelocity().y));
                    }
                    this.player.setFlipped(true);
                } else {
                    if (entity5.isSwimming) {
                        if (entity5.comboCount > 0) {
                            Body body6 = entity5.body;
                            body6.setLinearVelocity(new d.d.a.a.a_2(entity5.baseFrame + baseWalkSpeed, body6.getLinearVelocity().y));
                        } else {
                            Body body7 = entity5.body;
                            body7.setLinearVelocity(new d.d.a.a.a_2(entity5.runFrame + baseWalkSpeed, body7.getLinearVelocity().y));
                        }
                    } else {
                        Body body8 = entity5.body;
                        body8.setLinearVelocity(new d.d.a.a.a_2(entity5.formIndex + baseWalkSpeed, body8.getLinearVelocity().y));
                    }
                    PlayerEntity entity6 = this.player;
                    // The camera trails 600 behind the player, but only past x 600 and only while
                    // still short of q - 600. For example, x 1000 with p 300 and q 2000 sets the
                    // left edge to 400.
                    if (entity6.n > 600.0f) {
                        i.a.b.c.a_2 camera2 = this.camera;
                        if (camera2.p < entity6.n - 600.0f && entity6.n < camera2.q - 600.0f) {
                            camera2.D(entity6.n - 600.0f, 0.0f, camera2.q, camera2.s);
                            Body body5 = this.player.lineBody;
                            // lineBody follows the camera's p, converted to body units with /32,
                            // and keeps its own y.
                            body5.setTransform(new d.d.a.a.a_2(this.camera.p / 32.0f, body5.getWorldCenter().y), 0.0f);
                        }
                    }
                    this.player.setFlipped(false);
                }
            }
        }
    }
}
