/*
 * Defines a saw blade enemy with a static five-point body plus an extra circle fixture.
 * onActivated sets its linear velocity to minus its speed on x and calls S0(150). A hit with
 * nonzero hitCount takes one damage and calls launch with hitCount; otherwise it takes one damage
 * and is defeated.
 */
package app.game.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;
import d.g.d.w.q;

public abstract class SawBlade extends Enemy {
    public float speed;
    public SawBlade(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        // speed and moveSpeed both start at 4. onActivated reads speed, so changing moveSpeed
        // alone does not change the activation velocity.
        this.speed = 4;
        moveSpeed = this.speed;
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
        // Example: t = u_2 = 64 give factors of 0.7, so the outline runs from -0.91 up to a point
        // at (0, 0.49), with shoulders at 0.245 and sides at ±0.7.
        float xFactor = ((t * 0.35f) / 32.0f);
        float yFactor = ((u_2 * 0.35f) / 32.0f);
        final float max_height = (3.5f * yFactor) / 5.0f;
        final float min_height = (-yFactor) * (6.5f) / 5.0f;
        final float min_width = (-xFactor);
        final float max_width = (xFactor);
        Vector2[] bodyVertices = new Vector2[] {
            new Vector2(max_width, min_height),
            new Vector2(max_width, (2.5f * max_height) / 5.0f),
            new Vector2(0, max_height),
            new Vector2(min_width, (2.5f * max_height) / 5.0f),
            new Vector2(min_width, min_height),
        };

        final Body body = q.u(parent, this, bodyVertices, BodyDef.BodyType.StaticBody, fixtureDef);
        final i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
        parent.a.add(actor);
        this.body = body;

        // The circle has radius 0.5 and is centred 0.3 below the body origin. It reuses the passed
        // FixtureDef, so that object's shape and isSensor are changed for the caller as well.
        final CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.50f);
        circleShape.setPosition(new Vector2(0.0f, -0.30f));
        fixtureDef.shape = circleShape;
        fixtureDef.isSensor = false;

        body.createFixture(fixtureDef);
        // Disposed after createFixture, since Box2D copies the shape into the fixture.
        circleShape.dispose();
    }

    @Override
    public void onActivated() {
        final Vector2 vector2 = new Vector2(-this.speed, 0.0f);
        body.setLinearVelocity(vector2);
        S0(150);
    }
}
