/*
 * Per-frame update for the player's physics body: Z runs the base update and the camera's Z with
 * 0.1, sends the player to the scene's fall handler once it drops below the level, shapes vertical
 * motion with extra downward pull or damping, and sets horizontal speed from the player's mode and
 * facing. Facing right can also push the camera and its line body forward.
 */
package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.scene.GameScene;

public class PlayerMotion extends i.a.d.a.a.b_2 {
    public final PlayerEntity player;
    public final i.a.b.c.a_2 camera;

    public PlayerMotion(PlayerEntity entity, i.a.c.b_2 target, Body body, boolean enabled, boolean active, i.a.b.c.a_2 camera) {
        super(target, body, enabled, active);
        this.player = entity;
        this.camera = camera;
    }

    @Override
    public void Z(float deltaTime) {
        super.Z(deltaTime);
        this.camera.Z(0.1f);
        PlayerEntity entity = this.player;
        // The check is skipped while entering or attacking; with u_2 of 64 it triggers once o_2 is
        // at or below -32.
        if (!entity.isEntering && !entity.isAttacking && entity.o_2 <= 0.0f - (entity.u_2 / 2.0f)) {
            // Fell out of the level: drop the scene's player body and let the scene react
            GameScene.LevelPlayer levelPlayer = (GameScene.LevelPlayer) entity;
            Body fallenBody = levelPlayer.scene.player.body;
            fallenBody.setTransform(fallenBody.getPosition().x, -12.5f, 0.0f);
            levelPlayer.scene.handlePlayerFall(false, false);
        }
        // Only an active dynamic body moving down gets zero damping and, unless swimming, another
        // 1.5 taken off its y velocity each update, so a fall at -4 becomes -5.5.
        if (this.player.body.getLinearVelocity().y < 0.0f && this.player.body.isActive() && this.player.body.getType() == BodyDef.BodyType.DynamicBody) {
            this.player.body.setLinearDamping(0.0f);
            if (!entity.isSwimming) {
                Body body = entity.body;
                body.setLinearVelocity(body.getLinearVelocity().x, this.player.body.getLinearVelocity().y - 1.5f);
            }
        } else {
            // Rising, still, inactive or non-dynamic bodies get damping 3 instead, except while
            // isTransitioning, when the damping is left unchanged.
            if (!entity.isTransitioning) {
                entity.body.setLinearDamping(3.0f);
            }
        }
        // Horizontal speed is set only while needsStateUpdate holds and health is above 0;
        // otherwise x velocity is left as it is.
        if (entity.needsStateUpdate && entity.health > 0) {
            entity.lastY = entity.n;
            // isFast adds 4 to every horizontal speed below. For example, formIndex 5 with
            // isFast gives a speed of 9.
            int baseWalkSpeed = entity.isFast ? 4 : 0;
            if (this.player.body.isActive() && this.player.body.getType() == BodyDef.BodyType.DynamicBody) {
                // When not facingRight, speed is negated and the sprite flipped. When facingRight,
                // speed is positive and the camera is moved here.
                if (!entity.facingRight) {
                    if (entity.isSwimming) {
                        // Swimming uses comboSwimSpeed while comboCount > 0 and plainSwimSpeed otherwise.
                        // Otherwise formIndex is used.
                        if (entity.comboCount > 0) {
                            Body body = entity.body;
                            body.setLinearVelocity(new Vector2(-(entity.comboSwimSpeed + baseWalkSpeed), body.getLinearVelocity().y));
                        } else {
                            Body body = entity.body;
                            body.setLinearVelocity(new Vector2(-(entity.plainSwimSpeed + baseWalkSpeed), body.getLinearVelocity().y));
                        }
                    } else {
                        Body body = entity.body;
                        body.setLinearVelocity(new Vector2(-(entity.formIndex + baseWalkSpeed), body.getLinearVelocity().y));
                    }
                    this.player.setFlipped(true);
                } else {
                    if (entity.isSwimming) {
                        if (entity.comboCount > 0) {
                            Body body = entity.body;
                            body.setLinearVelocity(new Vector2(entity.comboSwimSpeed + baseWalkSpeed, body.getLinearVelocity().y));
                        } else {
                            Body body = entity.body;
                            body.setLinearVelocity(new Vector2(entity.plainSwimSpeed + baseWalkSpeed, body.getLinearVelocity().y));
                        }
                    } else {
                        Body body = entity.body;
                        // Not swimming, the speed is formIndex itself, so formIndex 3 moves at 3.
                        body.setLinearVelocity(new Vector2(entity.formIndex + baseWalkSpeed, body.getLinearVelocity().y));
                    }
                    // The camera follows only rightward and only past x 600: with n 1000, camera.p
                    // 300 and camera.q 3000, D receives 400 because 300 < 400 and 1000 < 2400;
                    // once n reaches q minus 600 the camera stops advancing.
                    if (entity.n > 600.0f) {
                        if (camera.p < entity.n - 600.0f && entity.n < camera.q - 600.0f) {
                            camera.D(entity.n - 600.0f, 0.0f, camera.q, camera.s);
                            Body lineBody = this.player.lineBody;
                            // The line body takes camera.p as read after the D call, divided by
                            // 32, and keeps its current y.
                            lineBody.setTransform(new Vector2(this.camera.p / 32.0f, lineBody.getWorldCenter().y), 0.0f);
                        }
                    }
                    this.player.setFlipped(false);
                }
            }
        }
    }
}
