/*
 * Defines a hopping enemy with a static pointed body that, once onActivated sets chasing, launches
 * itself at the player from p0. While falling, it scales its vertical speed by 0.9 on each call.
 * After dropping more than 50 below the height recorded at its peak, it may jump again. A jump
 * needs either o_2 below the player's o_2 minus 128, below 400 and with canJump set, or o_2 below
 * u_2/2 + 64; in both cases the player must not be stunned.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.platforms.PlayerEntity;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;
import d.g.d.w.q;

public abstract class Spring extends Enemy {
    /**
     * The o_2 captured on the first falling frame after a jump, while e0 is still 1. It is
     * compared with the current o_2 to allow the next jump.
     */
    public float lastPeakY;
    public boolean chasing;
    /**
     * Starts true, so the first jump needs no earlier fall.
     */
    public boolean canJump;
    public PlayerEntity player;

    public Spring(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        this.canJump = true;
    }

    @Override
    public void playHitSound() {
        super.playHitSound();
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
        float xFactor = ((t * 0.48f) / 32.0f);
        float yFactor = ((u_2 * 0.48f) / 32.0f);
        final float min_height = (-yFactor) * (1.5f) / 5.0f;
        final float min_width = (-xFactor) * 3.0f / 5.0f;
        final float max_width = (xFactor) * 3.0f / 5.0f;
        Vector2[] bodyVertices = new Vector2[] {
            new Vector2(max_width, min_height),
            new Vector2(max_width, 0),
            new Vector2(0, yFactor),
            new Vector2(min_width, 0),
            new Vector2(min_width, min_height),
        };

        final Body body = q.u(parent, this, bodyVertices, BodyDef.BodyType.StaticBody, fixtureDef);
        final i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
        parent.a.add(actor);

        this.body = body;
    }

    @Override
    public void onActivated() {
        this.chasing = true;
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        if(!defeated){
            // Fetched from the shared scene on the first non-defeated call, since the constructor
            // receives no player.
            if(this.player == null) this.player = GameContext.INSTANCE.gameScene.player;
            if (this.chasing){
                if(this.body.getLinearVelocity().y < 0){
                    // Each jump sets e0 to 1, and it is reset here, so lastPeakY is recorded once
                    // per jump.
                    if (e0 == 1){
                        lastPeakY = o_2;
                        e0=0;
                    }
                    if (c0){
                        // While falling, x velocity is replaced by a near-zero value signed by c0,
                        // so the jump's horizontal push ends once descent begins.
                        body.setLinearVelocity(0.000001f, body.getLinearVelocity().y * 0.9f);
                    }else{
                        body.setLinearVelocity(-0.000001f, body.getLinearVelocity().y * 0.9f);
                    }
                    // Example: a peak recorded at 300 and a current o_2 of 240 give 60, which is
                    // over 50, so canJump is set.
                    if(lastPeakY - o_2 > 50f) {
                        this.canJump = true;
                    }
                }
                // The second clause ignores canJump: with u_2 = 64, any o_2 below 96 allows a jump
                // on every call.
                if (!((o_2 < this.player.o_2 - 128 && o_2 < 400 && canJump) || (o_2 < u_2/2 + 64)))
                    return;
                if (!(GameContext.INSTANCE.gameScene.player.isStunned)){
                    double dx = Math.abs(this.player.n - n);
                    // dx is capped at 250, so force grows linearly up to 11: 100 apart gives 4.4,
                    // and 400 apart gives 11.
                    if(dx > 250) dx = 250;
                    float force = (float)((11*dx)/(250));
                    if (n < this.player.n){
                        // The vertical launch is always 21; only the horizontal part depends on
                        // distance and side.
                        this.body.setLinearVelocity(force, 21);
                        this.e0 = 1;
                    }else{
                        this.body.setLinearVelocity(-force, 21);
                        this.e0 = 1;
                    }
                    canJump = false;
                }
            }
        }
    }
}
