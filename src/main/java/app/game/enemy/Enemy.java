/*
 * Abstract base for enemies that owns a Box2D body and runs the movement all enemies share, while
 * subclasses build the body and add their own behaviour. The constructor calls createBody, tags
 * the body with a SavedState and leaves it inactive. p0 wakes the body when the enemy comes into
 * range. From the next update on, it reverses a stalled body, holds its speed at moveSpeed and
 * calls updateBehavior. launch, deactivate and takeDamage set the defeated flag that p0 checks,
 * and defeat swaps the collision filter and later switches the body off.
 */
package app.game.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.game.GameContext;
import app.game.scene.GameScene;
import app.game.ui.SavedState;

/**
 * Enemy base class. Deals with physics.
 * Subclasses implement behaviour.
 */
public abstract class Enemy extends i.a.c.h.a_2 {

    public boolean defeated;
    public int hitCount;
    public Body body;
    public int frameCount;
    /**
     * Set by p0 on the first update that meets an activation condition; nothing in this class
     * clears it, so activation happens once.
     */
    public boolean activated;
    /**
     * Lets a triggered enemy activate regardless of distance; p0 clears it as it uses it.
     */
    public boolean forceActivate;
    public i.a.b.c.a_2 target;
    public BodyDef.BodyType bodyType;
    public float moveSpeed;
    public int health;
    public GameScene level;
    public boolean triggered;
    public float lastY;
    /**
     * Last nonzero horizontal velocity, kept so p0 knows which way to turn back when the body
     * stops dead.
     */
    public float lastDirection;
    public boolean suspended;
    /**
     * Static, so every constructor call resets the value shared by all enemies to -19.
     */
    public static float gravity;
    public boolean playsSound;
    public boolean needsReposition;
    public float startAngle;
    public boolean turning;
    public boolean invulnerable;
    public boolean wakeOnProximity;
    public float activationRange;
    public boolean enabled;
    public boolean chasesPlayer;
    public boolean flipped;

    /**
     * Resets every flag, then builds the body; the body starts inactive, so the enemy is not
     * simulated until p0 activates it.
     */
    public Enemy(float x, float y, i.a.f.c.j.c_2 texture, i.a.f.e.e_2 bufferManager, int health,
            i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 target) {
        super(x, y, texture, bufferManager);
        level = GameContext.INSTANCE.gameScene;
        this.health = health;
        this.target = target;
        this.bodyType = bodyType;
        activated = false;
        defeated = false;
        suspended = false;
        hitCount = 0;
        flipped = false;
        chasesPlayer = false;
        frameCount = 0;
        gravity = -19.0f;
        needsReposition = false;
        startAngle = i.a.h.h.a_2.b(180.0f);
        turning = false;
        invulnerable = false;
        wakeOnProximity = false;
        activationRange = 704.0f;
        enabled = true;
        playsSound = true;
        // Runs before any subclass field initialiser or constructor body, so createBody cannot
        // rely on subclass fields.
        createBody(world, fixtureDef);
        c = true;
        if (body != null) {
            body.setUserData(new SavedState("enemy", this));
            body.setActive(false);
            body.setFixedRotation(true);
        }
        // Seeds lastY so the o_2 comparison in the first active update has a previous value.
        lastY = o_2;
    }

    /**
     * Expected to assign body, which p0 uses without a null check when activating.
     */
    public abstract void createBody(i.a.d.a.a.a_2 world, FixtureDef fixtureDef);

    public abstract void updateBehavior();

    public abstract void onActivated();

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Distance activation needs wakeOnProximity off and the enemy neither activated nor
        // triggered, with n minus target.z() between -600 and activationRange (704); e.g. n 1000
        // and z 500 gives 500 and activates. Because && binds tighter than ||, triggered together
        // with forceActivate activates on its own.
        if (!wakeOnProximity && !activated && !triggered && n - target.z() < activationRange && n - target.z() > -600
                || triggered && forceActivate) {
            // activate once the camera is close enough, or when forced
            if (forceActivate) forceActivate = !forceActivate;
            activated = true;
            body.setType(bodyType);
            body.setActive(true);
            onActivated();
        } else if (!defeated && wakeOnProximity && !triggered &&
                !activated && Math.abs(n - GameContext.INSTANCE.gameScene.player.n) < 128) {
            // Proximity mode instead wakes a non-defeated enemy when its n is within 128 of the
            // player's n in either direction.
            activated = true;
            body.setType(bodyType);
            body.setActive(true);
            onActivated();
        } else if(activated) {
            // only if activated
            if(!suspended && !defeated) {
                // A chaser is dropped when more than 1300 away either way; a non-chaser only when
                // its n is more than 1300 below the player's.
                if(Math.abs(n - GameContext.INSTANCE.gameScene.player.n) > 1300 && chasesPlayer) {
                    deactivate();
                } else if (!chasesPlayer && n - GameContext.INSTANCE.gameScene.player.n < -1300) {
                    deactivate();
                } else {
                    // Zero horizontal velocity while lastDirection is nonzero means the body was
                    // stopped, so it is sent back the other way at moveSpeed.
                    if(moveSpeed != 0 && body.getLinearVelocity().x == 0 && lastDirection != 0) {
                        if (chasesPlayer && !n0(target)) {
                            i.a.a.f.a_2 soundEffect = app.game.GameContext.INSTANCE.bumpSound;
                            if (soundEffect != null) {
                                soundEffect.f();
                            }
                        }
                        // E.g. lastDirection 3.5 and moveSpeed 2 give -2*3.5/3.5 = -2; only the
                        // sign of lastDirection matters.
                        body.setLinearVelocity(-moveSpeed* lastDirection /Math.abs(lastDirection), body.getLinearVelocity().y);
                    }

                    // Dynamic bodies only. o_2 is copied into lastY after each update, so a rise
                    // of more than 2 since the previous update, while not moving up and not
                    // turning, knocks the enemy out through launch(-1).
                    if(body.getType() != BodyDef.BodyType.KinematicBody && body.getType() != BodyDef.BodyType.StaticBody &&
                            o_2 > lastY + 2 && body.getLinearVelocity().y <= 0 && !turning) {
                        launch(-1);
                    }

                    if(body.getLinearVelocity().x > 0)
                        P0(true);
                    else
                        P0(false);

                    // Keeps the speed at least moveSpeed in the direction c0 selects and leaves
                    // faster motion alone; with moveSpeed 2 and c0 false, -1 becomes -2 but -3
                    // stays.
                    if(!this.c0 && body.getLinearVelocity().x > -moveSpeed)
                        body.setLinearVelocity(-moveSpeed, body.getLinearVelocity().y);
                    else if(this.c0 && body.getLinearVelocity().x < moveSpeed)
                        body.setLinearVelocity(moveSpeed, body.getLinearVelocity().y);

                    // make the enemy fall faster
                    if(chasesPlayer && body.getLinearVelocity().y < 0) {
                        // The 1.1 factor is applied on every falling update, so it compounds over
                        // the fall.
                        body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y*1.1f);
                    }
                }
            } else if(defeated) {
                // set the defeat angle once and speed up the fall
                if(needsReposition) {
                    body.setTransform(body.getPosition(), startAngle);
                    needsReposition = false;
                }
                if(body.getLinearVelocity().y < 0)
                    body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y*1.1f);
            }
            // Runs for every activated enemy, including defeated and suspended ones.
            updateBehavior();
        }
        // Zero velocity is not stored, so the last real direction survives a stop.
        if(body != null && body.getLinearVelocity().x != 0)
            lastDirection = body.getLinearVelocity().x;

        onAfterUpdate();
        // Must come last so the next update compares against this update's o_2.
        lastY = o_2;
    }

    public void onAfterUpdate() {

    }

    public void defeat() {
        body.setLinearVelocity(0, 0);
        g0 = false;
        e0 = Q0()-1;
        // The first fixture's filter is edited and then copied onto every fixture, so all fixtures
        // end up with the same mask and category.
        Filter filter = body.getFixtureList().get(0).getFilterData();
        // change the collision filter so the body stops hitting most objects
        filter.maskBits = 139;
        filter.categoryBits = 512;
        for(int i = 0; i < body.getFixtureList().size; i++)
            body.getFixtureList().get(i).setFilterData(filter);
        // t0 receives an object whose a callback hands J a further object; that object's a
        // callback deactivates the body and sets b and d_5 as deactivate does.
        t0(new i.a.b.d.f.b_2(2.0f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                J(new i.a.c.d.a_2(
                    1.0f,
                    1.0f,
                    0.0f,
                    new i.a.c.d.h_2.a_2() {
                        @Override
                        public void a(i.a.h.i.g_2 modifier, Object item) {
                            body.setActive(false);
                            b = false;
                            d_5 = true;
                        }

                        @Override
                        public void d(i.a.h.i.g_2 modifier, Object item) {

                        }
                    }));
            }
        }));
    }

    /**
     * Knocks the enemy out with an impulse toward +x for direction <= 0 and toward -x otherwise,
     * and adds 100 points; a disabled enemy only goes through playHitSound and keeps its state.
     */
    public void launch(int direction) {
        if (!enabled) {
            playHitSound();
            return;
        }

        if (!n0(target)) {
            i.a.a.f.a_2 kickSound = GameContext.INSTANCE.kickSound;
            if (kickSound != null) {
                kickSound.f();
            }
        }

        // p0's defeated branch applies startAngle on the next update and clears this, so the
        // rotation is set once per launch.
        needsReposition = true;
        health = 0;
        defeated = true;
        // ContactHandler launches from inside the world step, where Box2D forbids (asserts on) these two;
        // a touching body is active already, and a release build skips the type change there anyway.
        if (!body.getWorld().isLocked()) body.setActive(true);
        if (!body.getWorld().isLocked()) body.setType(BodyDef.BodyType.DynamicBody);
        body.setLinearVelocity(0,0);
        h0();
        i0();
        g0 = false;
        if(flipped)
            e0 = Q0()-1;
        else
            e0 = 0;

        // Sensor fixtures report contacts but get no collision response in Box2D, so the
        // knocked-out body falls through the level.
        for(int i = 0; i < body.getFixtureList().size; i++)
            body.getFixtureList().get(i).setSensor(true);

        // E.g. launch(-1), as p0 calls it, applies impulse (4, 10): rightward and upward.
        if(direction <= 0) {
            body.applyLinearImpulse(new Vector2(4.0f, 10.0f), body.getWorldCenter(), true);
        } else if(direction > 0) {
            body.applyLinearImpulse(new Vector2(-4.0f, 10.0f), body.getWorldCenter(), true);
        }

        GameContext.INSTANCE.gameScene.addScore(100);
    }

    /**
     * Plays only for an enemy with hitCount 0, playsSound set and enabled; a missing stompSound is
     * skipped.
     */
    public void playHitSound() {
        if(hitCount == 0 && playsSound && enabled) {
            i.a.a.f.a_2 stompSound = app.game.GameContext.INSTANCE.stompSound;
            if (stompSound != null) {
                stompSound.f();
            }
        }
    }

    /**
     * Removes the enemy without a launch: defeated is set but activated stays true, so later
     * updates run the defeated branch and updateBehavior on the inactive body.
     */
    public void deactivate() {
        defeated = true;
        body.setLinearVelocity(0, 0);
        g0 = false;
        b = false;
        d_5 = true;
        body.setActive(false);
    }

    /**
     * Subtracts only while health is positive, so the kill is counted once, when health first
     * reaches zero or below; health 2 and damage 3 leave -1 and count one kill, and later hits do
     * nothing. The body is neither launched nor defeated here.
     */
    public void takeDamage(int damage) {
        if (health > 0) {
            health -= damage;
            if (health <= 0) {
                level.enemiesKilled++;
                defeated = true; // set defeated when dead
            }
        }
    }
}
