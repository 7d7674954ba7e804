/*
 * Defines a jumping spike enemy with a dynamic five-point body. After activation, a b_2 timer
 * built with 0.5f and true sets velocity (±10, 10) towards the player's side on each firing and
 * plays a four-entry W0 pattern. On frames where it is not defeated, its y velocity is exactly 0
 * and g0 is false, p0 clears jumping and sets a 0.001 x velocity signed by c0. It then passes a
 * 150/150 pattern to l0.a and calls X0.
 */
package app.game.enemy;

import app.game.scene.GameScene;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;
import d.g.d.w.q;

public abstract class SpikeEnemy2 extends Enemy {
    /**
     * Either -1 or 1, chosen on each timer firing from which side of the player this enemy's n
     * lies.
     */
    public int facing;
    public boolean jumping;
    public GameScene game;

    public SpikeEnemy2(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, GameScene game) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        this.facing = -1;
        M(0.9f);
        this.moveSpeed = 10;
        this.game = game;

    }
    @Override
    public void playHitSound() {
        super.playHitSound();
        // Each hit calls takeDamage(1) twice in total, once here and once in the chosen branch. A
        // nonzero hitCount then launches the enemy, and zero defeats it.
        takeDamage(1);
        if (hitCount != 0){
            takeDamage(1);
            launch(hitCount);
        }else{
            takeDamage(1);
            defeat();
        }
    }

    @Override
    public void createBody(i.a.d.a.a.a_2 parent, FixtureDef fixtureDef) {
        float xFactor = ((t * 0.5f) / 32.0f);
        float yFactor = ((u_2 * 0.5f) / 32.0f);
        final float max_height = (yFactor * 3.50f) / 5.0f;
        final float min_height = (-yFactor) * (3.7f) / 5.0f;
        // The width is asymmetric: with t = 64 the factor is 1, giving -0.6 on the left and 0.7 on
        // the right.
        final float min_width = (-xFactor) * 3.0f / 5.0f;
        final float max_width = (xFactor) * 3.5f / 5.0f;
        Vector2[] bodyVertices = new Vector2[] {
            new Vector2(max_width, min_height),
            new Vector2(max_width, (1.5f * max_height) / 5.0f),
            new Vector2(0, (max_height * 2.0f) / 5.0f),
            new Vector2(min_width, (1.5f * max_height) / 5.0f),
            new Vector2(min_width, min_height),
        };

        final Body body = q.u(parent, this, bodyVertices, BodyDef.BodyType.DynamicBody, fixtureDef);
        final i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
        parent.a.add(actor);
        this.body = body;
    }
    @Override
    public void onActivated() {
        t0(new i.a.b.d.f.b_2(0.5f, true, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                // Writes 2.0f into the timer's a field on every firing, before the defeated check.
                timer.a = 2.0f;
                if (!SpikeEnemy2.this.defeated) {
                    long[] jumpPattern = {
                        0,
                        0,
                        200,
                        200
                    };
                    SpikeEnemy2.this.jumping = true;
                    SpikeEnemy2.this.W0(jumpPattern, false, null);
                    // Ties go to -1: when n equals the player's n, the velocity's x part is -10.
                    if(SpikeEnemy2.this.n < SpikeEnemy2.this.game.player.n){
                        SpikeEnemy2.this.facing = 1;
                    }else{
                        SpikeEnemy2.this.facing = -1;
                    }
                    SpikeEnemy2.this.moveSpeed = 10;
                    // The x speed is the literal 10 times facing, not moveSpeed, which is set to
                    // 10 separately.
                    SpikeEnemy2.this.body.setLinearVelocity(new Vector2(SpikeEnemy2.this.facing * 10, 10));
                }
            }
        }));
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Runs on every qualifying frame, not only the first one, so the small velocity and the
        // walk pattern are applied again on each frame it rests.
        if (!defeated && body.getLinearVelocity().y == 0 && !g0) {
            jumping = false; // Reset jumping flag
            moveSpeed = 0.001f; // Reset movement speed
            if(c0){
                // The 0.001 magnitude takes its sign from c0: positive when c0 is true, negative
                // otherwise.
                body.setLinearVelocity(0.001f, 0);
            }else{
                body.setLinearVelocity(-0.001f, 0);
            }
            final long[] walkPattern = {
                150,
                150,
            };
            l0.a(walkPattern, -1);
            X0(null); // No animation callback needed for this
        }
    }
}
