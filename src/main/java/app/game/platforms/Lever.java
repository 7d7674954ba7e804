package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import app.game.GameContext;
import app.game.scene.GameScene;

/**
 * Lever: a body joined by a revolute joint to a static anchor at its
 * centre, free to swing between -30° and 30°.
 */
public abstract class Lever extends i.a.c.h.a_2 {
    /** Camera passed in by the level. */
    public i.a.b.c.a_2 camera;
    /**
     * Used only for the final shift: 130 / 2 = 65 px.
     */
    public float armLength = 130.0f;
    /** The lever's physics body. */
    public Body body;

    /**
     * Builds the lever with an invisible anchor child and the lever icon
     * as children, joins the body to the anchor and shifts the lever left
     * by {@code armLength / 2}.
     */
    public Lever(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 viewport, i.a.d.a.a.a_2 spawn,
          BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, int interactType,
          PlayerEntity playerEntity, float range) {
        super(x, y, textureRegion, viewport);
        this.camera = camera;

        z0(1.4f);
        g0 = false;

        body = d.g.d.w.q.m(spawn, this, bodyType, fixtureDef);
        i.a.d.a.a.b_2 entity = new i.a.d.a.a.b_2(this, body, true, true);
        spawn.a.add(entity);

        i.a.c.a_2 pivotEntity = new i.a.c.e.b_2(t / 2, u_2 / 2, 5, 5, ((i.a.c.h.g.d_2) b0).w());
        pivotEntity.b = false;
        g0(pivotEntity);

        i.a.c.a_2 visual = new i.a.c.h.d_2(t / 2, u_2 / 2, GameContext.INSTANCE.leverIcon, viewport);
        g0(visual);
        visual.z0(0.61f);
        visual.A0(0.9f);

        // Static anchor body for the joint.
        FixtureDef pivotDef = new FixtureDef();
        // A static body has no mass in Box2D, so these values do not affect how the lever swings.
        pivotDef.density = 0.0F;
        pivotDef.restitution = 0.0F;
        pivotDef.friction = 0.0F;
        pivotDef.isSensor = false;
        // The anchor is static so that the joint point stays fixed while the lever body rotates.
        Body pivotBody = d.g.d.w.q.m(spawn, pivotEntity, BodyDef.BodyType.StaticBody, pivotDef);
        c = true;
        body.setUserData("ground");

        // Rotation limited to ±30°.
        RevoluteJointDef jointDef = new RevoluteJointDef();
        // The joint pivots at the anchor's current world centre. That point is fixed here, before
        // the shift below.
        jointDef.initialize(pivotBody, body, pivotBody.getWorldCenter());
        jointDef.enableLimit = true;
        // Box2D takes limits in radians: ±30° is about ±0.5236.
        jointDef.lowerAngle = (float)Math.toRadians(-30);
        jointDef.upperAngle = (float)Math.toRadians(30);
        // Both bodies must exist before the joint is created.
        spawn.c.createJoint(jointDef);

        // Shifted only after the joint is defined, so the anchor point keeps the position from
        // before the shift.
        Y(n - armLength / 2.0f);
        body.setType(bodyType);
    }

    /**
     * Calls {@link #h0()} while the player touches the lever.
     */
    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Assumes every Lever is a GameScene.LeverBlock. Any other subclass throws
        // ClassCastException.
        GameScene.LeverBlock level = (GameScene.LeverBlock) this;
        if (level.outer.player.j0(level)) {
            level.h0();
        }
    }
}
