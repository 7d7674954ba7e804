// Stand-in for an R8-merged static class (obfuscated d.g.d.w.q): AndEngine's PhysicsFactory (32 px per metre,
// real Box2D bodies), FontUtils.measureText and the remote-config holder `a`.
package d.g.d.w;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

public class q {
    public static final float PIXEL_TO_METER = i.a.d.a.a.a_2.PIXEL_TO_METER_RATIO_DEFAULT;
    public static d.g.d.y.i_2 a;

    /** RemoteConfig getDouble, 0 without a config */
    public static double z(String key) {
        return a == null ? 0 : a.b(key);
    }

    /** FontUtils.measureText */
    public static float N(i.a.f.a.f_2 font, CharSequence text, int start, int end, float[] widths) {
        return font.measureText(text, start, end);
    }

    /** createFixtureDef */
    public static FixtureDef r(float density, float elasticity, float friction, boolean sensor, short category, short mask, short group) {
        FixtureDef def = new FixtureDef();
        def.density = density;
        def.restitution = elasticity;
        def.friction = friction;
        def.isSensor = sensor;
        def.filter.categoryBits = category;
        def.filter.maskBits = mask;
        def.filter.groupIndex = group;
        return def;
    }

    /** createBoxBody from a centre and a size in pixels */
    public static Body l(i.a.d.a.a.a_2 world, float centerX, float centerY, float width, float height, BodyDef.BodyType type, FixtureDef fixtureDef) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(width / 2 / PIXEL_TO_METER, height / 2 / PIXEL_TO_METER);
        return body(world, centerX, centerY, 0, type, fixtureDef, box);
    }

    /** createBoxBody for an entity (scene centre, scaled size, rotation) */
    public static Body m(i.a.d.a.a.a_2 world, i.a.c.b_2 entity, BodyDef.BodyType type, FixtureDef fixtureDef) {
        i.a.c.a_2 e = (i.a.c.a_2) entity;
        PolygonShape box = new PolygonShape();
        box.setAsBox(width(e) * e.getScaleX() / 2 / PIXEL_TO_METER, height(e) * e.getScaleY() / 2 / PIXEL_TO_METER);
        float[] centre = e.getSceneCenterCoordinates();
        return body(world, centre[0], centre[1], angle(e), type, fixtureDef, box);
    }

    /** createCircleBody from a centre and a radius in pixels */
    public static Body o(i.a.d.a.a.a_2 world, float centerX, float centerY, float radius, BodyDef.BodyType type, FixtureDef fixtureDef) {
        CircleShape circle = new CircleShape();
        circle.setRadius(radius / PIXEL_TO_METER);
        return body(world, centerX, centerY, 0, type, fixtureDef, circle);
    }

    /** createCircleBody for an entity: radius = scaled width / 2 */
    public static Body p(i.a.d.a.a.a_2 world, i.a.c.b_2 entity, BodyDef.BodyType type, FixtureDef fixtureDef) {
        i.a.c.a_2 e = (i.a.c.a_2) entity;
        CircleShape circle = new CircleShape();
        circle.setRadius(width(e) * e.getScaleX() / 2 / PIXEL_TO_METER);
        float[] centre = e.getSceneCenterCoordinates();
        return body(world, centre[0], centre[1], angle(e), type, fixtureDef, circle);
    }

    /** createPolygonBody: vertices in metres, relative to the entity's centre */
    public static Body u(i.a.d.a.a.a_2 world, i.a.c.b_2 entity, Vector2[] vertices, BodyDef.BodyType type, FixtureDef fixtureDef) {
        i.a.c.a_2 e = (i.a.c.a_2) entity;
        PolygonShape polygon = new PolygonShape();
        polygon.set(vertices);
        float[] centre = e.getSceneCenterCoordinates();
        return body(world, centre[0], centre[1], angle(e), type, fixtureDef, polygon);
    }

    private static Body body(i.a.d.a.a.a_2 world, float x, float y, float angle, BodyDef.BodyType type, FixtureDef fixtureDef, Shape shape) {
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(x / PIXEL_TO_METER, y / PIXEL_TO_METER);
        def.angle = angle;
        Body body = world.createBody(def);
        fixtureDef.shape = shape;
        body.createFixture(fixtureDef);
        shape.dispose();
        return body;
    }

    private static float angle(i.a.c.a_2 e) {
        return (float) -Math.toRadians(e.getRotation());
    }

    private static float width(i.a.c.a_2 e) {
        return e instanceof i.a.c.g.a_2 ? ((i.a.c.g.a_2) e).getWidth() : 0;
    }

    private static float height(i.a.c.a_2 e) {
        return e instanceof i.a.c.g.a_2 ? ((i.a.c.g.a_2) e).getHeight() : 0;
    }
}
