/*
 * Implements a falling block that starts as a 70 by 70 static body and is switched to dynamic with
 * a downward impulse by onActivated. On the first triggered frame whose vertical velocity reads
 * zero, it turns static again, gives every fixture the stored mask and category bits, and tags its
 * body "ground". While it rests, it queues 0.3f c_2 steps that count up e0, and the step that
 * finds e0 already at 2 disables it. A hit stops the body, plays a three-frame W0 pattern and
 * deactivates the body.
 */
package app.game.enemy;

import app.game.GameContext;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;
import d.g.d.w.q;

import com.badlogic.gdx.utils.Array;

public abstract class FallingBlock extends Enemy {
    /**
     * Collision mask and category are written into the fixtures only once the block has settled.
     * Until then the fixtures keep the filter from the FixtureDef given at creation.
     */
    public short maskBits;
    public short categoryBits;
    /**
     * Set the first time the landed branch runs, so the sound, the type change and the refilter
     * happen only once.
     */
    public boolean settled;
    /**
     * Set by the queued step's d callback and cleared by its a callback. p0 queues a new step only
     * while this is false.
     */
    public boolean hitPending;

    public FallingBlock(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, short maskBits, short categoryBits) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        this.maskBits = maskBits;
        this.categoryBits = categoryBits;
        this.wakeOnProximity = true;
        // e0 starts at 0 and is later used by p0 to count finished timed steps after landing.
        this.e0 = 0;
        this.enabled = false;
    }
    @Override
    public void playHitSound() {
        super.playHitSound();
        if (GameContext.INSTANCE.hitSound != null) GameContext.INSTANCE.hitSound.f();
        defeated = true;
        // Halts the body. When W0's a callback fires, it clears b and sets d_5, the same pair of
        // flags the landed countdown sets when it ends.
        body.setLinearVelocity(0, 0);
        g0 = false;
        W0(new long[]{ 100, 100, 100 }, false, new i.a.c.h.a_2.a_3() {
            @Override
            public void b(i.a.c.h.a_2 actor, int spriteCount, int animCount) {}
            @Override
            public void a(i.a.c.h.a_2 actor) {
                b = false;
                d_5 = true;
            }
            @Override
            public void d(i.a.c.h.a_2 actor, int step, int total) {};
            @Override
            public void c(i.a.c.h.a_2 actor, int layerIndex) {}
        });
        // Deactivating the body takes it out of Box2D collision straight away, while the animation
        // is still running.
        body.setActive(false);
    }

    @Override
    public void createBody(i.a.d.a.a.a_2 parent, FixtureDef fixtureDef) {
        // The body is always created static whatever bodyType is passed; it becomes dynamic only
        // in onActivated.
        final Body body = q.l(parent, n, o_2, 70.0f, 70.0f, BodyDef.BodyType.StaticBody, fixtureDef);
        final i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
        parent.a.add(actor);

        this.body = body;
    }

    @Override
    public void onActivated() {
        body.setType(BodyDef.BodyType.DynamicBody);
        // A y impulse of -20 at the world centre, with wake set to true, gives the block downward
        // speed at once.
        body.applyLinearImpulse(new Vector2(0.0f, -20.0f), new Vector2(body.getWorldCenter()), true);
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        if (triggered && !defeated){
            // Exact float comparison. Once the body is static it always reports zero, so this
            // branch keeps running on later frames.
            if (body.getLinearVelocity().y == 0){
                if (!settled){
                    settled = true;
                    if (GameContext.INSTANCE.landSound != null) GameContext.INSTANCE.landSound.f();
                    // Making it static again fixes the block in place. The filter read from
                    // fixture 0 is edited and then written to every fixture, so all of them share
                    // the stored bits.
                    body.setType(BodyDef.BodyType.StaticBody);
                    final Array<Fixture> fixtureList = body.getFixtureList();
                    final Filter filter = (fixtureList.get(0)).getFilterData();
                    filter.maskBits = this.maskBits;
                    filter.categoryBits = this.categoryBits;
                    // Resets e0 so the countdown after landing starts from 0.
                    this.e0 = 0;
                    body.setUserData("ground");
                    for (int j = 0; j < body.getFixtureList().size; ++j) {
                        body.getFixtureList().get(j).setFilterData(filter);
                    }
                }
                // Steps are queued only while b is true; the final step and the hit path both
                // clear b, which stops further queueing.
                if (!hitPending && b){
                    // Timed destruction after the block has landed
                    J(new i.a.c.d.c_2(0.3f, new i.a.c.d.h_2.a_2() {
                        @Override
                        public void d(i.a.h.i.g_2 event, Object target) {
                            FallingBlock.this.hitPending = true;
                        }

                        @Override
                        public void a(i.a.h.i.g_2 event, Object target) {
                            // The first two finished steps raise e0 to 1 and then 2, and the third
                            // finished step disables the block.
                            if (FallingBlock.this.e0 == 2){
                                FallingBlock.this.b = false;
                                FallingBlock.this.i0();
                                FallingBlock.this.d_5 = true;
                                FallingBlock.this.body.setActive(false);
                            }else{
                                e0++;
                            }
                            FallingBlock.this.hitPending = false;
                        }
                    }));
                }
            }
        }
    }
}
