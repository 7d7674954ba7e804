/*
 * Turns touches on this area into player actions, chosen by which half of t the touch lands in.
 * The left half fires the first inactive fireball. The right half jumps, or, while swimming,
 * spawns a bubble and sets fallSpeed. phase records the half last entered, so moving within one
 * half repeats nothing. coinsPending allows one shot per press until action 1 resets it. Callbacks
 * passed to t0 with 0.7f or 3.5f later change the player's formIndex, depending on slideDone.
 */
package app.game.scene;

import android.widget.Toast;

import app.game.GameContext;
import app.game.platforms.GroundStateCallback;
import app.game.platforms.PlayerEntity;
import app.game.platforms.ResetFlagHandler;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.gpg.supermarkrun.R;

public class LaneTouchArea extends i.a.c.e.b_2 {
    public final GameScene gameScene;
    /**
     * 0 means no half is active, 1 the left (shooting) half and 2 the right (jump) half. Action 1
     * resets it to 0.
     */
    public int phase = 0;
    /**
     * Shared with the callbacks. The 3.5f callbacks act only while it is false and then set it.
     * The 0.7f callback acts only while it is true.
     */
    public boolean slideDone = false;
    /**
     * Reset only by action 1, so sliding back and forth between the halves during one press cannot
     * fire twice.
     */
    public boolean coinsPending = true;

    public LaneTouchArea(GameScene gameScene, float x, float y, float width, float height, i.a.f.e.e_2 stage) {
        super(x, y, width, height, stage);
        this.gameScene = gameScene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        // 0 = down, 1 = up, 2 = move
        final int action = touchEvent.d;

        // Actions 0 and 2 fall through to the half check. Action 1 resets the state, and any other
        // value is consumed with no effect.
        if (action != 0) {
            if (action == 1) {
                this.coinsPending = true;
                this.phase = 0;
                this.gameScene.jumpButton.e0 = 0;
                this.gameScene.shootButton.e0 = 0;
                this.i0();
                this.slideDone = false;

                // Unless a left-half entry sets slideDone first, this sets formIndex to 11 (a
                // formIndex of 0 is left as is) and calls selectAnimation when g0 is set.
                this.t0(new i.a.b.d.f.b_2(3.5f, false, new i.a.b.d.f.a_2() {
                    @Override
                    public void a(i.a.b.d.f.b_2 timer) {
                        if (!LaneTouchArea.this.slideDone) {
                            PlayerEntity entity = LaneTouchArea.this.gameScene.player;
                            if (entity.formIndex != 0) {
                                entity.formIndex = 11;
                            }
                            if (entity.g0) {
                                entity.selectAnimation();
                            }
                            LaneTouchArea.this.slideDone = true;
                        }
                    }
                }));
                return true;
            }
            if (action != 2) {
                return true;
            }
        }

        // The check is on phase, not on the action, so only crossing halves, or starting from
        // phase 0, acts.
        if (touchX < this.t / 2.0f) {
            if (this.phase == 2 || this.phase == 0) {
                this.gameScene.jumpButton.e0 = 0;
                this.gameScene.shootButton.e0 = 1;
                this.i0();
                this.phase = 1;
                this.slideDone = true;

                this.t0(new i.a.b.d.f.b_2(0.7f, false, new i.a.b.d.f.a_2() {
                    @Override
                    public void a(i.a.b.d.f.b_2 timer) {
                        if (LaneTouchArea.this.slideDone) {
                            PlayerEntity entity = LaneTouchArea.this.gameScene.player;
                            if (!entity.isSwimming) {
                                if (entity.formIndex != 0) {
                                    entity.formIndex = 18;
                                }
                                if (entity.g0) {
                                    entity.selectAnimation();
                                }
                            }
                        }
                    }
                }));

                if (!this.coinsPending) {
                    return true;
                }

                final GameScene scene = this.gameScene;
                // A shot needs formState 2, or the upgrade flag on with coinCount at least
                // bulletPrice. With the flag on, 7 coins and a price of 10, the toast appears.
                // With the flag off and formState not 2, the press is ignored silently.
                if (!(scene.player.formState == 2 || (scene.isBulletUpgradeEnabledFlagActive && scene.coinCount >= scene.bulletPrice))) {
                    if (scene.isBulletUpgradeEnabledFlagActive) {
                        scene.game.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(GameScene.contextOf(LaneTouchArea.this.gameScene), R.string.msg_not_enough_coin, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    return true;
                }
                // Cleared before the search, so a press made while every fireball is active still
                // uses up its one shot.
                this.coinsPending = false;

                // The first inactive fireball is the one fired. The return below
                // limits it to one per shot.
                for (int fireballIndex = 0; fireballIndex < this.gameScene.fireballs.size(); fireballIndex++) {
                    Body fireballBody = this.gameScene.fireballs.get(fireballIndex).body;
                    if (!fireballBody.isActive()) {
                        // Coins are charged only once an inactive body is found, so a press with
                        // every body in flight costs nothing.
                        if (scene.player.formState != 2) {
                            // Shots in formState 2 are free. Otherwise bulletPrice is deducted and
                            // the label is redrawn.
                            scene.coinCount -= scene.bulletPrice;
                            scene.updateCoinLabel();
                        }
                        PlayerEntity entity = this.gameScene.player;
                        // e0 becomes 21 in formState 2 and 10 otherwise, and the old value goes to
                        // GroundStateCallback after 0.16f. A swimming player skips this unless
                        // comboCount is 1.
                        if (!entity.isSwimming || entity.comboCount == 1) {
                            int previousState = entity.e0;
                            entity.g0 = false;
                            if (entity.formState == 2) {
                                entity.e0 = 21;
                            } else {
                                entity.e0 = 10;
                            }
                            entity.t0(new i.a.b.d.f.b_2(0.16f, false, new GroundStateCallback(entity, previousState)));
                        }

                        i.a.a.f.a_2 shootSound = this.gameScene.game.shootSound;
                        if (shootSound != null) {
                            shootSound.f();
                        }

                        this.gameScene.fireballs.get(fireballIndex).b = true;
                        fireballBody.setActive(true);
                        this.gameScene.fireballs.get(fireballIndex).M(0.8f);

                        // direction sets the spawn offset, the velocity and launchY together. With
                        // player.n at 320 and c0 false, the body goes to 345 / 32 = 10.78125 with
                        // velocity 25. With c0 true, it goes to 295 / 32 = 9.21875 with velocity
                        // -25.
                        float direction = 25.0f;
                        this.gameScene.fireballs.get(fireballIndex).P0(false);
                        if (this.gameScene.player.c0) {
                            direction = -25.0f;
                            this.gameScene.fireballs.get(fireballIndex).P0(true);
                        }

                        fireballBody.setTransform((this.gameScene.player.n + direction) / 32.0f, this.gameScene.player.o_2 / 32.0f, 0.0f);
                        this.gameScene.fireballs.get(fireballIndex).armed = true;
                        this.gameScene.fireballs.get(fireballIndex).launchY = direction;
                        this.gameScene.fireballs.get(fireballIndex).g0 = false;
                        this.gameScene.fireballs.get(fireballIndex).e0 = 0;
                        fireballBody.setLinearVelocity(direction, 0.0f);
                        return true;
                    }
                }
            }
        } else if ((this.phase == 1 || this.phase == 0) && !this.gameScene.player.isTransitioning) {
            this.gameScene.jumpButton.e0 = 1;
            this.gameScene.shootButton.e0 = 0;
            this.phase = 2;
            this.slideDone = false;

            // This is the same reset as on action 1, and it does nothing if a left-half entry sets
            // slideDone before it runs.
            this.t0(new i.a.b.d.f.b_2(3.5f, false, new i.a.b.d.f.a_2() {
                @Override
                public void a(i.a.b.d.f.b_2 timer) {
                    if (!LaneTouchArea.this.slideDone) {
                        PlayerEntity entity = LaneTouchArea.this.gameScene.player;
                        if (entity.formIndex != 0) {
                            entity.formIndex = 11;
                        }
                        if (entity.g0) {
                            entity.selectAnimation();
                        }
                        LaneTouchArea.this.slideDone = true;
                    }
                }
            }));

            // This keeps setting the y velocity to jumpSpeed while jumpRequested holds, the y
            // velocity stays above 3 and o_2 minus bounceVelocity is below 163. For a jump from
            // o_2 200, it boosts at 350 (difference 150) but not at 370 (difference 170).
            this.t0(new i.a.b.d.f.b_2(0.01f, true, new i.a.b.d.f.a_2() {
                @Override
                public void a(i.a.b.d.f.b_2 timer) {
                    PlayerEntity entity = LaneTouchArea.this.gameScene.player;
                    if (!entity.isSwimming && !entity.isTransitioning && !entity.isBodyFrozen && entity.jumpRequested && entity.o_2 - entity.bounceVelocity < 163.0f && entity.body.getLinearVelocity().y > 3.0f) {
                        Body body = entity.body;
                        com.badlogic.gdx.math.Vector2 currentVelocity = body.getLinearVelocity();
                        float jumpSpeed = entity.jumpSpeed;
                        body.setLinearVelocity(new Vector2(currentVelocity.x, jumpSpeed));
                    }
                }
            }));

            PlayerEntity entity = this.gameScene.player;
            // While swimming, each right-half entry adds a bubble and sets fallSpeed instead of
            // jumping, and it leaves jumpCount alone.
            if (entity.isSwimming) {
                float x = entity.n;
                // The bubble is offset by a third of t toward the side c0 selects. With n at 300
                // and t at 90, it is placed at 330, or at 270 when c0 is set.
                float widthOffset = entity.t / 3.0f;
                if (entity.c0) {
                    x -= widthOffset;
                } else {
                    x += widthOffset;
                }

                GameContext context = GameContext.INSTANCE;
                i.a.c.h.d_2 bubble = new i.a.c.h.d_2(x, entity.o_2 + entity.u_2, context.bubbleRegion, context.vboManager);
                bubble.c = true;
                bubble.J(new i.a.c.d.l(2.0f, entity.o_2, 600.0f + entity.o_2, new ResetFlagHandler(entity, bubble)));
                bubble.M(0.9f);
                GameContext.INSTANCE.gameScene.g0(bubble);

                Body body = entity.body;
                com.badlogic.gdx.math.Vector2 currentVelocity = body.getLinearVelocity();
                float fallSpeed = entity.fallSpeed;
                body.setLinearVelocity(new Vector2(currentVelocity.x, fallSpeed));
                entity.updateFrameState();

                i.a.a.f.a_2 deathSound = GameContext.INSTANCE.deathSound;
                if (deathSound != null) {
                    deathSound.f();
                }
            } else if (entity.comboCount < 1 && entity.jumpCount > 0L) {
                entity.jumpRequested = false;
            } else if (entity.jumpCount == 0L && entity.comboCount > 0 && entity.health > 0) {
                entity.bounceVelocity = entity.o_2;
                entity.isInvulnerable = true;
                Body body = entity.body;
                com.badlogic.gdx.math.Vector2 currentVelocity = body.getLinearVelocity();
                float jumpSpeed = entity.jumpSpeed;
                body.setLinearVelocity(new Vector2(currentVelocity.x, jumpSpeed));
                entity.jumpCount++;
                entity.jumpRequested = true;

                i.a.a.f.a_2 jumpSound = GameContext.INSTANCE.jumpSound;
                if (jumpSound != null) {
                    jumpSound.f();
                }
            }
        }

        return true;
    }
}
