/*
 * Defines a static platform enemy whose body is a box built from half its t and u_2 sizes divided
 * by 32, with activationRange set to 800. Activation tags the body "ground", makes it active and
 * schedules two b_2 timers, built with 1.0f and 4. Both timers call the subclass's onTimerFired,
 * through GroundTriggerOne and GroundTriggerTwo. Each hit calls takeDamage(1) and defeats the
 * platform once health is at or below 0.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.platforms.PlayerEntity;
import app.game.scene.GameScene;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;
import d.g.d.w.q;

public abstract class GroundPlatform extends Enemy {
    public GameScene game;
    public GroundPlatform(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, PlayerEntity player, GameScene game) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        this.game = game;
        this.enabled = false;
        activationRange = 800;
        Q(o_2 - 4);
    }
    @Override
    public void playHitSound() {
        super.playHitSound();
        // hitSound plays only when hitCount is nonzero, but damage is applied either way.
        if (hitCount != 0){
            if (GameContext.INSTANCE.hitSound != null) GameContext.INSTANCE.hitSound.f();
        }
        takeDamage(1);
        if(health <= 0){
            defeat();
        }
    }

    @Override
    public void createBody(i.a.d.a.a.a_2 parent, FixtureDef fixtureDef) {
        // Example: t = u_2 = 64 give factors of 1, so the box spans -1 to 1 across and about -0.95
        // to 0.8 vertically.
        float xFactor = ((t * 0.5f) / 32.0f);
        float yFactor = ((u_2 * 0.5f) / 32.0f);
        final float max_height = (4.0f * yFactor) / 5.0f;
        final float min_height = -yFactor * 4.4f / 5.0f * 5.4f / 5.0f;
        final float min_width = -xFactor;
        final float max_width = xFactor;
        Vector2[] bodyVertices = new Vector2[] {
            new Vector2(max_width, min_height),
            new Vector2(max_width,max_height),
            new Vector2(min_width, max_height),
            new Vector2(min_width, min_height),
        };

        final Body body = q.u(parent, this, bodyVertices, BodyDef.BodyType.StaticBody, fixtureDef);

        this.body = body;
    }
    /**
     * Called by both trigger classes; each subclass decides what a timer firing does.
     */
    public abstract void onTimerFired();

    @Override
    public void onActivated(){
        body.setUserData("ground");
        body.setActive(true);
        t0(new i.a.b.d.f.b_2(1.0f, false, new GroundTriggerOne(this)));
        t0(new i.a.b.d.f.b_2(4, true, new GroundTriggerTwo(this)));
    }
}
