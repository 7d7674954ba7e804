/*
 * Player actor built on a Box2D body. The constructor creates the outline fixture, a foot fixture
 * and a separate line body, then adds a PlayerMotion to the physics world. Form changes among
 * formState 0, 1 and 2 go through changeForm or standUp, which rebuild the outline with
 * rebuildFixture and run changeState's scale or blink sequence. That sequence may freeze the body
 * in its d callback and unfreezes it in its a callback. Cutscenes and door entry swap the scene
 * music kept in GameContext and savedTrack. Several paths set inputLocked and clear it from a
 * later callback. Values chosen for form 2 sit 11 above the others: 11 against 0, and 20 against
 * 9.
 */
package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import app.engine.physics.factory.BodyFactory;
import app.game.GameContext;
import app.game.scene.GameScene;

public abstract class PlayerEntity extends i.a.c.h.a_2 {
    public Body body;
    public i.a.d.a.a.b_2 motionHandler;
    public i.a.d.a.a.a_2 physicsWorld;
    public i.a.c.e.b_2 hitbox;
    public PlayerListener listener;
    public i.a.b.c.a_2 followTarget;
    public i.a.a.e.a_2 previousMusic;
    public i.a.a.e.a_2 savedTrack;
    public Fixture bodyFixture;
    public Body lineBody;
    public int comboSwimSpeed;
    public int plainSwimSpeed;
    /**
     * Starts at 11. The changeState handlers zero it in d and put back the value they captured
     * when built. selectAnimation treats any value other than 11, when not diving, as the case for
     * jumpFrames or walkFrames.
     */
    public int formIndex;
    /**
     * Holds 0, 1 or 2. It comes from initialForm and is changed by changeForm and standUp, and
     * form 2 selects the e0 values that are 11 higher.
     */
    public int formState;
    public short maskBits;
    public short categoryBits;
    public long idleDuration;
    public long[] idleFrames;
    public long[] runFrames;
    public long walkDuration;
    public long[] walkFrames;
    public long[] jumpFrames;
    public long fallDuration;
    public long[] fallFrames;
    public long[] swimFrames;
    /**
     * jump writes this as the upward velocity. Once isFast is seen it is raised to maxJumpSpeed,
     * and nothing in this class lowers it again.
     */
    public int jumpSpeed;
    public int fallSpeed;
    public int maxJumpSpeed;
    public long jumpCount;
    /**
     * These scales go to M, z0 and A0, and they are the endpoints of changeState's q modifiers:
     * state 0 ends each pair at bigScale, state 1 at smallScale and tinyScale.
     */
    public float smallScale = 0.75f;
    public float tinyScale = 0.55f;
    public float bigScale = 0.9f;
    public boolean isSmall = false;
    /**
     * Set to 2 at the end of construction. At zero or below, jump and stopHorizontalMotion do
     * nothing and selectAnimation skips its frame arrays.
     */
    public int health = 0;
    public boolean isTransitioning = false;
    public boolean inputLocked = false;
    public boolean isAttacking = false;
    public boolean isBodyFrozen = false;
    public boolean facingRight = true;
    public boolean isHurt = false;
    public boolean isInvulnerable = false;
    public boolean cutsceneActive = false;
    public boolean isEntering = false;
    public boolean jumpRequested = false;
    public boolean isDiving = false;
    public boolean isFast = false;
    /**
     * Cleared by resetJumpCounter. Below 1, selectAnimation only handles swimming and startAttack
     * does nothing.
     */
    public int comboCount = 0;
    /**
     * Filled by freezeBody. unfreezeBody restores only its y, so unfreezing without a prior freeze
     * restores a vertical speed of 0 from this initial vector.
     */
    public Vector2 savedVelocity = new Vector2();
    public boolean isSwimming = false;
    public float lastY = -1.0f;
    /**
     * Set by startRunning and cleared by stopHorizontalMotion while health is above 0. The
     * changeState a callbacks reselect the animation only while it is true.
     */
    public boolean needsStateUpdate = false;
    public boolean isHoldingJump = false;
    public boolean collectedHeart = false;
    /**
     * Forces selectAnimation's swimming branch to call U0 even while g0 is true. changeState(1)
     * sets it and selectAnimation clears it.
     */
    public boolean needsRestart = false;
    public boolean isPaused;
    public float targetOffset = 0.0f;
    public boolean pendingLanding;
    public float bounceVelocity;
    public boolean isStunned;
    public boolean isDead;
    public boolean invincible;
    public ResetState resetState;

    public interface PlayerListener {
    }

    /**
     * Where enterDoor's extras put the player back: body at (bodyX, bodyY) px, camera bounds
     * cameraLeft + 64 to cameraRight (see ResetListener).
     */
    public static class ResetState {
        public final PlayerEntity player;
        public final float bodyX, bodyY, cameraLeft, cameraRight;

        public ResetState(PlayerEntity player, float bodyX, float bodyY, float cameraLeft, float cameraRight) {
            this.player = player;
            this.bodyX = bodyX;
            this.bodyY = bodyY;
            this.cameraLeft = cameraLeft;
            this.cameraRight = cameraRight;
        }
    }

    /**
     * maskBits and categoryBits become the filter values, and initialForm the starting formState.
     * rebuildFixture reuses the two filter values, so a replaced fixture collides like the first
     * one.
     */
    public PlayerEntity(float x, float y, i.a.f.e.e_2 stage, i.a.b.c.a_2 camera, i.a.d.a.a.a_2 physicsWorld, FixtureDef bodyFixtureDef, FixtureDef lineFixtureDef, FixtureDef footFixtureDef, short maskBits, short categoryBits, int initialForm) {
        super(x, y, GameContext.INSTANCE.playerRegion, stage);
        this.comboSwimSpeed = 5;
        this.plainSwimSpeed = 8;
        this.formIndex = 11;
        this.formState = 0;
        this.idleDuration = 60;
        this.idleFrames = new long[]{0, 60, 60, 60, 60, 60, 60};
        this.runFrames = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 60, 60, 60, 60, 60, 60};
        this.walkDuration = 30;
        this.walkFrames = new long[]{0, 30, 30, 30, 30, 30, 30};
        this.jumpFrames = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 30, 30, 30, 30, 30};
        this.fallDuration = 100;
        this.fallFrames = new long[]{0, 100, 100, 100, 100, 100, 100};
        this.swimFrames = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 100, 100, 100, 100, 100};
        this.jumpSpeed = 20;
        this.fallSpeed = 17;
        this.maxJumpSpeed = 40;
        this.jumpCount = 0;
        this.physicsWorld = physicsWorld;
        this.maskBits = maskBits;
        this.categoryBits = categoryBits;
        this.formState = initialForm;
        y0(0.0f);
        // Forms above 0 start at bigScale through M. Form 0 gets smallScale and tinyScale through
        // z0 and A0, the same pair changeState(1) sets directly in water.
        if (initialForm > 0) {
            M(this.bigScale);
        } else {
            z0(this.smallScale);
            A0(this.tinyScale);
        }
        // Built from t and u_2: with t = 64 and u_2 = 128 the arguments are 32, 54, 32 and 89.6.
        i.a.c.e.b_2 hitboxShape = new i.a.c.e.b_2(this.t / 2.0f, (this.u_2 / 2.0f) - 10.0f, this.t * 0.5f, this.u_2 * 0.7f, stage);
        this.hitbox = hitboxShape;
        hitboxShape.y(0.0f);
        g0(this.hitbox);
        this.followTarget = camera;
        // Only the larger forms get a taller body outline
        float topFactor = this.formState > 0 ? 0.56f : 0.0f;
        // Dividing by 32 matches the scaling setTransform gets elsewhere in this class. With t =
        // 64 and u_2 = 128, bodyWidth is 1.2 and bodyHeight 1.8, so x spans ±0.408 and bottom is
        // -1.764. top is 1.008 for a larger form and 0 for form 0.
        float bodyWidth = (this.t * 0.6f) / 32.0f;
        float bodyHeight = (this.u_2 * 0.45f) / 32.0f;
        float top = (topFactor * bodyHeight) + 0.0f;
        float bottom = ((-bodyHeight) * 4.9f) / 5.0f;
        float left = ((-bodyWidth) * 1.7f) / 5.0f;
        float right = (bodyWidth * 1.7f) / 5.0f;
        Vector2[] vertices = {new Vector2(right, bottom), new Vector2(right, top), new Vector2(left, top), new Vector2(left, bottom)};
        Body playerBody = d.g.d.w.q.u(physicsWorld, this, vertices, BodyDef.BodyType.DynamicBody, bodyFixtureDef);
        // Index 0 is read before the foot fixture is added, so bodyFixture is the outline that
        // d.g.d.w.q.u made.
        this.bodyFixture = playerBody.getFixtureList().get(0);
        this.body = playerBody;
        // The string tags on the body, the outline fixture, the foot fixture and the line body let
        // user-data readers tell them apart. rebuildFixture puts the same playerBody tag on each
        // new outline.
        playerBody.setUserData("player");
        this.body.setFixedRotation(true);
        this.body.getFixtureList().get(0).setUserData("playerBody");
        this.body.setBullet(true);
        PolygonShape polygonShape = new PolygonShape();
        // Half extents 0.606 by 0.3125, centred 1.36 below the body origin, so the foot spans y
        // -1.6725 to -1.0475, within the -1.764 bottom of the example outline.
        polygonShape.setAsBox(0.606f, 0.3125f, new Vector2(0.0f, -1.36f), 0.0f);
        footFixtureDef.shape = polygonShape;
        this.body.createFixture(footFixtureDef).setUserData("foot");
        // libGDX copies the shape into the fixture, so the shape can be disposed right after
        // createFixture; rebuildFixture does the same.
        polygonShape.dispose();
        Body line = BodyFactory.createLineBody(physicsWorld, 0.0f, 0.0f, 0.0f, 2000.0f, lineFixtureDef);
        this.lineBody = line;
        line.setUserData("line");
        // Created only after the body exists, since it is handed that body. It receives this
        // entity in two parameters and the same camera as followTarget.
        PlayerMotion moveHandler = new PlayerMotion(this, this, this.body, true, false, camera);
        this.motionHandler = moveHandler;
        physicsWorld.a.add(moveHandler);
        camera.h = this;
        this.health = 2;
    }

    /**
     * Copies the velocity before the type change and zeroing would lose it. The changeState d
     * callbacks call this when e0 is 9 or 20, and their a callbacks undo it only if isBodyFrozen
     * is set.
     */
    public static void freezeBody(PlayerEntity player) {
        player.isBodyFrozen = true;
        player.savedVelocity = new Vector2(player.body.getLinearVelocity());
        player.body.setType(BodyDef.BodyType.KinematicBody);
        player.body.setLinearVelocity(0.0f, 0.0f);
    }

    public static void unfreezeBody(PlayerEntity player) {
        // Horizontal speed returns as 0 and only the saved vertical speed comes back. The velocity
        // is set before the body switches back to dynamic.
        player.body.setLinearVelocity(0.0f, player.savedVelocity.y);
        player.body.setType(BodyDef.BodyType.DynamicBody);
        player.isBodyFrozen = false;
    }

    /**
     * Replaces the outline and starts the matching changeState: true gives a flat top (topFactor
     * 0) and changeState(1), false gives the 0.56 top and changeState(0). The old fixture is
     * destroyed first because bodyFixture is overwritten below. The foot fixture is left in place.
     */
    public void rebuildFixture(boolean small) {
        this.body.destroyFixture(this.bodyFixture);
        float topFactor = 0.56f;
        if (small) {
            changeState(1);
            topFactor = 0.0f;
        } else {
            changeState(0);
        }
        float bodyWidth = (this.t * 0.6f) / 32.0f;
        float bodyHeight = (this.u_2 * 0.45f) / 32.0f;
        float top = (topFactor * bodyHeight) + 0.0f;
        float bottom = ((-bodyHeight) * 4.9f) / 5.0f;
        float left = ((-bodyWidth) * 1.7f) / 5.0f;
        float right = (bodyWidth * 1.7f) / 5.0f;
        Vector2[] vertices = {new Vector2(right, bottom), new Vector2(right, top), new Vector2(left, top), new Vector2(left, bottom)};
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.set(vertices);
        // A fresh FixtureDef, so the new outline gets only the fields set below plus the libGDX
        // defaults, such as density 0.
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        Filter filter = fixtureDef.filter;
        filter.categoryBits = this.categoryBits;
        filter.maskBits = this.maskBits;
        fixtureDef.isSensor = false;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        this.bodyFixture = this.body.createFixture(fixtureDef);
        this.bodyFixture.setUserData("playerBody");
        polygonShape.dispose();
    }

    public void enterDoor(i.a.c.h.d_2 door, float duration, float bodyX, float bodyY, float cameraLeft, float cameraRight) {
        // endCutscene runs first because it clears inputLocked; setting inputLocked afterwards
        // keeps input blocked for the door sequence.
        endCutscene();
        this.inputLocked = true;
        i.a.a.f.a_2 doorSound = GameContext.INSTANCE.doorSound;
        if (doorSound != null) {
            doorSound.f();
        }
        this.isEntering = true;
        this.resetState = new ResetState(this, bodyX, bodyY, cameraLeft, cameraRight);
        // A kinematic body no longer responds to gravity. stopHorizontalMotion zeroes x only when
        // health is above 0.
        this.body.setType(BodyDef.BodyType.KinematicBody);
        stopHorizontalMotion();
        // Form 0 uses offsets 29 and 37, and larger forms use 31 and 16. With door.n = 400 in form
        // 0, centerX is 371, which setTransform receives as 11.59375.
        float offsetX = this.formState < 1 ? 29.0f : 31.0f;
        float centerX = door.n - offsetX;
        float centerY = (door.o_2 - (this.u_2 / 2.0f)) + (this.formState < 1 ? 37.0f : 16.0f);
        this.body.setTransform(centerX / 32.0f, centerY / 32.0f, 0.0f);
        Q(centerY);
        Y(centerX);
        P0(false);
        // The a callback copies n and o_2, divided by 32, into the body transform before
        // onDoorEntered, the same scaling used for the setTransform above. After that, a handler
        // built with 0.3 and DoorEnteredCallback goes to t0.
        J(new i.a.c.d.l(duration, this.o_2, 900.0f - (door.o_2 - this.o_2), new i.a.c.d.h_2.a_2() {
            @Override
            public void a(i.a.h.i.g_2 event, Object obj) {
                PlayerEntity playerEntity = PlayerEntity.this;
                playerEntity.body.setTransform(playerEntity.n / 32.0f, playerEntity.o_2 / 32.0f, 0.0f);
                GameContext.INSTANCE.gameScene.onDoorEntered();
                PlayerEntity.this.t0(new i.a.b.d.f.b_2(0.3f, false, new DoorEnteredCallback(PlayerEntity.this)));
            }

            @Override
            public void d(i.a.h.i.g_2 event, Object obj) {
                PlayerEntity.this.land();
            }
        }));
    }

    /**
     * In water it picks frames 28 to 31 for form 2 or 24 to 27 otherwise, and calls U0 only when
     * g0 is false. Out of water it sets e0 to 20 or 9, but only for a dynamic body, so a frozen
     * kinematic body keeps its value.
     */
    public void updateFrameState() {
        if (this.isSwimming) {
            if (this.formState == 2) {
                long[] frameDurations = {120, 120, 120, 120};
                if (!g0) {
                    U0(frameDurations, 28, 31, true);
                }
            } else {
                long[] frameDurations = {120, 120, 120, 120};
                if (!g0) {
                    U0(frameDurations, 24, 27, true);
                }
            }
        } else if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
            if (this.formState == 2) {
                e0 = 20;
            } else {
                e0 = 9;
            }
        }
    }

    /**
     * Zeroes x and keeps vertical velocity. With health at 0 or below it does nothing, leaving
     * needsStateUpdate set. While isHoldingJump is set, Y0 also gets 11 for form 2 or 0 otherwise.
     */
    public void stopHorizontalMotion() {
        int standFrame;
        if (this.health > 0) {
            this.needsStateUpdate = false;
            if (this.isHoldingJump) {
                if (this.formState == 2) {
                    standFrame = 11;
                } else {
                    standFrame = 0;
                }
                Y0(standFrame);
            }
            this.body.setLinearVelocity(new Vector2(0.0f, this.body.getLinearVelocity().y));
        }
    }

    public void resetJumpCounter() {
        this.comboCount = 0;
    }

    /**
     * Returns 1 when a larger form dropped to 0, else 0. formState is already 0 when
     * rebuildFixture(true) builds the flat outline and runs changeState(1). The heart icon
     * refreshes only when leaving form 2.
     */
    public int standUp() {
        int previousForm = this.formState;
        int result = 0;
        if (previousForm > 0) {
            i.a.a.f.a_2 shrinkSound = GameContext.INSTANCE.shrinkSound;
            if (shrinkSound != null) {
                shrinkSound.f();
            }
            this.formState = 0;
            result = 1;
            rebuildFixture(true);
            PlayerListener playerListener = this.listener;
            if (playerListener != null) {
                if (previousForm == 2) {
                    ((GameScene) playerListener).refreshHeartIcon();
                }
            }
        }
        return result;
    }

    /**
     * Blocked while health is gone or a cutscene runs. It keeps x velocity and sets y to
     * jumpSpeed: 20 at first, or 40 once isFast has raised it.
     */
    public void jump() {
        if (this.health > 0 && !this.cutsceneActive) {
            this.jumpCount++;
            this.jumpRequested = false;
            if (this.isFast) {
                this.jumpSpeed = this.maxJumpSpeed;
            }
            this.body.setLinearVelocity(new Vector2(this.body.getLinearVelocity().x, this.jumpSpeed));
            if (this.formState == 2) {
                Y0(20);
            } else {
                Y0(9);
            }
        }
    }

    /**
     * Does nothing unless a cutscene is active. It restores savedTrack as the scene music and
     * calls g(0) on it at once, whereas startCutscene's a callback hands the restart to
     * ReleaseCallback.
     */
    public void endCutscene() {
        if (this.cutsceneActive) {
            i.a.a.e.a_2 cutsceneMusic = GameContext.INSTANCE.cutsceneMusic;
            if (cutsceneMusic != null) {
                cutsceneMusic.d();
            }
            this.cutsceneActive = false;
            this.inputLocked = false;
            GameScene gameScene = GameContext.INSTANCE.gameScene;
            i.a.a.e.a_2 music = this.savedTrack;
            gameScene.sceneMusic = music;
            if (music != null) {
                music.g(0);
            }
        }
    }

    /**
     * Only 1 and 2 change anything besides the sound. Form 1 rebuilds the tall outline via
     * rebuildFixture(false), which runs changeState(0). Form 2 keeps the current outline and runs
     * changeState(2). changeState reads formState before it is updated here, so entering form 2
     * from another form gives 5 blink cycles and repeating form 2 gives 4.
     */
    public void changeForm(int form) {
        int previousForm = this.formState;
        i.a.a.f.a_2 transformSound = GameContext.INSTANCE.transformSound;
        if (transformSound != null) {
            transformSound.f();
        }
        if (form == 1) {
            rebuildFixture(false);
            this.formState = 1;
        } else if (form == 2) {
            changeState(2);
            this.formState = 2;
        }
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            int newForm = this.formState;
            if (previousForm == 2 || newForm == 2) {
                ((GameScene) playerListener).refreshHeartIcon();
            }
        }
    }

    /**
     * The same 11 or 0 choice as GroundStateCallback's resting branch.
     */
    public void updateAirFrame() {
        if (this.formState == 2) {
            e0 = 11;
        } else {
            e0 = 0;
        }
    }

    /**
     * Does nothing unless the body is dynamic. Out of water it sets e0 to 20 or 9; in water it
     * defers to updateFrameState.
     */
    public void land() {
        if (!this.isSwimming) {
            if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
                if (this.formState == 2) {
                    e0 = 20;
                } else {
                    e0 = 9;
                }
            }
        } else if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
            updateFrameState();
        }
    }

    /**
     * Input stays locked until the a callback of the repeated a_2 pair runs. The pair takes
     * arguments 1 to 0 and then 0 to 1, at 0.1 each, and i_2 repeats it cycles times.
     */
    public void playFlashEffect(int cycles) {
        this.inputLocked = true;
        i.a.c.d.a_2 fadeOut = new i.a.c.d.a_2(0.1f, 1.0f, 0.0f);
        J(new i.a.c.d.i_2(new i.a.c.d.r(fadeOut, new i.a.c.d.a_2(0.1f, 0.0f, 1.0f)), cycles, new i.a.c.d.h_2.a_2() {
            @Override
            public void a(i.a.h.i.g_2 event, Object obj) {
                PlayerEntity.this.inputLocked = false;
            }

            @Override
            public void d(i.a.h.i.g_2 event, Object obj) {
            }
        }));
    }

    /**
     * The current scene music is saved in savedTrack so endCutscene or this method's a callback
     * can restore it. cutsceneMusic then becomes the scene music, and input is locked.
     */
    public void startCutscene(int cycles) {
        i.a.a.e.a_2 music = GameContext.INSTANCE.gameScene.sceneMusic;
        this.savedTrack = music;
        if (music != null) {
            music.d();
        }
        GameContext.INSTANCE.gameScene.sceneMusic = GameContext.INSTANCE.cutsceneMusic;
        i.a.a.e.a_2 cutsceneMusic = GameContext.INSTANCE.cutsceneMusic;
        if (cutsceneMusic != null) {
            cutsceneMusic.g(0);
        }
        this.inputLocked = true;
        this.cutsceneActive = true;
        // The b_2 pair runs between m and a_2.n and back at 0.15 each, repeated cycles times.
        i.a.c.d.b_2 fadeOutEffect = new i.a.c.d.b_2(0.15f, this.m, i.a.h.c.b.a_2.n);
        i.a.c.d.b_2 fadeInEffect = new i.a.c.d.b_2(0.15f, i.a.h.c.b.a_2.n, this.m);
        J(new i.a.c.d.i_2(new i.a.c.d.r(fadeOutEffect, fadeInEffect), cycles, new i.a.c.d.h_2.a_2() {
            @Override
            public void a(i.a.h.i.g_2 event, Object obj) {
                PlayerEntity playerEntity = PlayerEntity.this;
                // If endCutscene already ran, this check skips everything. Otherwise the saved
                // track returns as scene music and ReleaseCallback is handed over in a handler
                // built with 0.6.
                if (playerEntity.cutsceneActive) {
                    playerEntity.cutsceneActive = false;
                    playerEntity.inputLocked = false;
                    GameContext.INSTANCE.gameScene.sceneMusic = playerEntity.savedTrack;
                    playerEntity.t0(new i.a.b.d.f.b_2(0.6f, false, new ReleaseCallback(playerEntity)));
                }
            }

            @Override
            public void d(i.a.h.i.g_2 event, Object obj) {
                i.a.a.e.a_2 cutsceneMusic2 = GameContext.INSTANCE.cutsceneMusic;
                if (cutsceneMusic2 != null) {
                    cutsceneMusic2.e();
                }
            }
        }));
    }

    /**
     * Only records the direction and flags needsStateUpdate; no velocity is set here.
     */
    public void startRunning(boolean facingRight) {
        this.facingRight = facingRight;
        this.needsStateUpdate = true;
    }

    /**
     * Values 32 and 33 sit 1 apart rather than 11. Nothing happens with comboCount at 0 or below.
     */
    public void startAttack() {
        if (this.comboCount > 0) {
            if (this.formState == 2) {
                e0 = 33;
            } else {
                e0 = 32;
            }
        }
    }

    public void selectAnimation() {
        // With comboCount under 1, health gone or a transition running, only the swimming loop is
        // started or restarted. Otherwise T0 gets a duration array chosen by form, water and
        // formIndex/isDiving.
        if (this.comboCount < 1 || this.health <= 0 || this.isTransitioning) {
            if (!this.isSwimming) {
                return;
            }
            long[] frameDurations;
            int[] frameRegions;
            if (this.formState == 2) {
                frameDurations = new long[]{120, 120, 120, 120};
                frameRegions = new int[]{28, 31};
            } else {
                frameDurations = new long[]{120, 120, 120, 120};
                frameRegions = new int[]{24, 27};
            }
            // U0 is skipped while g0 is true unless needsRestart is set. changeState(1) sets
            // needsRestart when it resizes the player in water.
            if (!g0 || this.needsRestart) {
                U0(frameDurations, frameRegions[0], frameRegions[1], false);
                this.needsRestart = false;
                return;
            }
            return;
        }
        // The form 2 arrays hold 18 entries whose first 12 are 0, and the others hold 7 entries
        // starting with 0. A formIndex other than 11 while not diving picks jumpFrames or
        // walkFrames.
        if (this.formState == 2) {
            if (this.isSwimming) {
                T0(this.swimFrames);
            } else if (this.formIndex != 11 && !this.isDiving) {
                T0(this.jumpFrames);
            } else {
                T0(this.runFrames);
            }
        } else if (this.isSwimming) {
            T0(this.fallFrames);
        } else if (this.formIndex != 11 && !this.isDiving) {
            T0(this.walkFrames);
        } else {
            T0(this.idleFrames);
        }
    }

    /**
     * Locks input and marks a transition, then runs one of three effects. State 0 repeats a q pair
     * three times ending at bigScale, state 1 ends at the small pair, and state 2 blinks between
     * frame sets. Each handler captures formIndex when built and zeroes it in d, freezing the body
     * if e0 is 9 or 20. In a, it unfreezes, restores formIndex and clears isTransitioning.
     */
    public void changeState(int state) {
        this.isTransitioning = true;
        this.inputLocked = true;
        if (state == 0) {
            float bigScl = this.bigScale;
            J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.q(0.06f, bigScl, this.smallScale, bigScl, this.tinyScale), new i.a.c.d.q(0.06f, this.smallScale, bigScl, this.tinyScale, bigScl)), 3, new i.a.c.d.h_2.a_2() {
                private int savedFormIndex;

                {
                    this.savedFormIndex = PlayerEntity.this.formIndex;
                }

                @Override
                public void a(i.a.h.i.g_2 event, Object obj) {
                    if (PlayerEntity.this.isBodyFrozen) {
                        PlayerEntity.unfreezeBody(PlayerEntity.this);
                    }
                    PlayerEntity.this.formIndex = this.savedFormIndex;
                    PlayerEntity.this.isTransitioning = false;
                    int animState = PlayerEntity.this.e0;
                    if (animState != 9 && animState != 20 && PlayerEntity.this.needsStateUpdate) {
                        PlayerEntity.this.selectAnimation();
                    }
                }

                @Override
                public void d(i.a.h.i.g_2 event, Object obj) {
                    PlayerEntity playerEntity = PlayerEntity.this;
                    playerEntity.formIndex = 0;
                    int animState = playerEntity.e0;
                    if (animState != 9 && animState != 20) {
                        playerEntity.Y0(animState);
                    } else {
                        PlayerEntity.freezeBody(PlayerEntity.this);
                    }
                }
            }));
        } else if (state == 1) {
            // In water with no combo, state 1 sets the small scales directly and clears
            // isTransitioning at once. No handler is built, so formIndex is untouched and only the
            // trailing handler unlocks input.
            if (this.isSwimming && this.comboCount <= 0) {
                z0(this.smallScale);
                A0(this.tinyScale);
                this.needsRestart = true;
                selectAnimation();
                this.isTransitioning = false;
            } else {
                float bigScl2 = this.bigScale;
                J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.q(0.06f, this.smallScale, bigScl2, this.tinyScale, bigScl2), new i.a.c.d.q(0.06f, bigScl2, this.smallScale, bigScl2, this.tinyScale)), 3, new i.a.c.d.h_2.a_2() {
                    private int savedFormIndex;

                    {
                        this.savedFormIndex = PlayerEntity.this.formIndex;
                    }

                    @Override
                    public void a(i.a.h.i.g_2 event, Object obj) {
                        if (PlayerEntity.this.isBodyFrozen) {
                            PlayerEntity.unfreezeBody(PlayerEntity.this);
                        }
                        PlayerEntity.this.formIndex = this.savedFormIndex;
                        PlayerEntity.this.isTransitioning = false;
                        int animState = PlayerEntity.this.e0;
                        if (animState != 9 && animState != 20 && PlayerEntity.this.needsStateUpdate) {
                            PlayerEntity.this.selectAnimation();
                        }
                    }

                    @Override
                    public void d(i.a.h.i.g_2 event, Object obj) {
                        PlayerEntity playerEntity = PlayerEntity.this;
                        playerEntity.formIndex = 0;
                        // The modulo folds form 2 values onto the lower set, so 20 becomes 9 and
                        // 11 becomes 0; after it, 20 can no longer reach the check below.
                        int animState = playerEntity.e0 % 11;
                        playerEntity.e0 = animState;
                        if (animState != 9 && animState != 20) {
                            playerEntity.Y0(animState);
                        } else {
                            PlayerEntity.freezeBody(PlayerEntity.this);
                        }
                    }
                }));
            }
        } else if (state == 2) {
            // 4 cycles when already in form 2 and 5 otherwise; changeForm updates formState only
            // after this call.
            int cycles = this.formState == 2 ? 4 : 5;
            J(new i.a.c.d.i_2(new i.a.c.d.c_2(0.1f, new i.a.c.d.h_2.a_2() {
                @Override
                public void a(i.a.h.i.g_2 event, Object obj) {
                }

                @Override
                public void d(i.a.h.i.g_2 event, Object obj) {
                    // Alternate between the two frame sets on every blink
                    i.a.c.h.e_2 actor = PlayerEntity.this;
                    // Adding 11 modulo 22 swaps 9 with 20 and 0 with 11.
                    actor.e0 = (actor.e0 + 11) % 22;
                }
            }), cycles, new i.a.c.d.h_2.a_2() {
                private int savedFormIndex;

                {
                    this.savedFormIndex = PlayerEntity.this.formIndex;
                }

                @Override
                public void a(i.a.h.i.g_2 event, Object obj) {
                    if (PlayerEntity.this.isBodyFrozen) {
                        PlayerEntity.unfreezeBody(PlayerEntity.this);
                    }
                    PlayerEntity.this.formIndex = this.savedFormIndex;
                    PlayerEntity.this.isTransitioning = false;
                    int animState = PlayerEntity.this.e0;
                    if (animState != 9 && animState != 20 && PlayerEntity.this.needsStateUpdate) {
                        PlayerEntity.this.selectAnimation();
                    }
                }

                @Override
                public void d(i.a.h.i.g_2 event, Object obj) {
                    PlayerEntity playerEntity = PlayerEntity.this;
                    playerEntity.formIndex = 0;
                    int animState = playerEntity.e0;
                    if (animState != 9 && animState != 20) {
                        playerEntity.Y0(animState);
                    } else {
                        PlayerEntity.freezeBody(PlayerEntity.this);
                    }
                }
            }));
        }
        // Unlocks input independently of the effect's own callbacks, including the water case that
        // builds no handler.
        t0(new i.a.b.d.f.b_2(1.0f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timerHandler) {
                PlayerEntity.this.inputLocked = false;
            }
        }));
    }

    public boolean isOnPlatform(i.a.c.g.a_2 platform) {
        // Same j0 test as collidesWith.
        return j0(platform);
    }

    public boolean collidesWith(i.a.c.g.a_2 shape) {
        return j0(shape);
    }

    public void startTimer(i.a.b.d.f.b_2 timer) {
        t0(timer);
    }

    public void addAction(i.a.c.d.h_2 modifier) {
        J(modifier);
    }

    /**
     * PlayerMotion calls this with true while running left and false while running right: it is
     * the sprite's horizontal flip (P0), which LaneTouchArea reads through c0 to aim a shot.
     */
    public void setFlipped(boolean flipped) {
        P0(flipped);
    }

    /**
     * The direction is kept in facingRight: PlayerMotion runs right while it is true.
     */
    public void setFacingRight(boolean right) {
        this.facingRight = right;
    }

    public void startMoving() {
        // startRunning sets needsStateUpdate before selectAnimation runs, using the stored
        // direction.
        startRunning(this.facingRight);
        selectAnimation();
    }

    public void stopMoving() {
        stopHorizontalMotion();
    }

    /**
     * A hit the player survived: blinks for the given number of cycles, invincible until the
     * blink ends.
     */
    public void startHitBlink(int cycles) {
        this.invincible = true;
        // invincible clears in the a callback of the repeated a_2 pair, which takes arguments 1 to
        // 0.3 and back at 0.1 each.
        J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.a_2(0.1f, 1.0f, 0.3f), new i.a.c.d.a_2(0.1f, 0.3f, 1.0f)), cycles, new i.a.c.d.h_2.a_2() {
            @Override
            public void a(i.a.h.i.g_2 event, Object obj) {
                PlayerEntity.this.invincible = false;
            }

            @Override
            public void d(i.a.h.i.g_2 event, Object obj) {
            }
        }));
    }

    public void updateLineBody() {
        Body lineBody = this.lineBody;
        // Moves the line body horizontally to followTarget.p over 32, keeping its own world-centre
        // y, with the angle set to 0.
        lineBody.setTransform(new Vector2(this.followTarget.p / 32.0f, lineBody.getWorldCenter().y), 0.0f);
    }
}
