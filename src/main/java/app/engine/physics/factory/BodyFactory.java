package app.engine.physics.factory;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Line bodies for the physics world (32 px a metre); the other shapes come from d.g.d.w.q.
 */
public class BodyFactory {

    /**
     * A static body at the line's centre holding one edge from (x1, y1) to (x2, y2), in pixels.
     */
    public static Body createLineBody(i.a.d.a.a.a_2 world, float x1, float y1, float x2, float y2, FixtureDef fixtureDef) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        float centerX = (x1 + x2) / 2.0f / 32.0f;
        float centerY = (y1 + y2) / 2.0f / 32.0f;
        bodyDef.position.set(centerX, centerY);
        Body body = world.createBody(bodyDef);
        EdgeShape edge = new EdgeShape();
        edge.set(x1 / 32.0f - centerX, y1 / 32.0f - centerY, x2 / 32.0f - centerX, y2 / 32.0f - centerY);
        fixtureDef.shape = edge;
        body.createFixture(fixtureDef);
        edge.dispose();
        return body;
    }
}
