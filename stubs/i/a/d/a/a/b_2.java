// Stand-in for AndEngine's PhysicsConnector (obfuscated i.a.d.a.a.b_2): copies its body's position (x 32) and
// angle to the entity on every update.
package i.a.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b_2 implements i.a.b.d.c_2 {
    public final i.a.c.a_2 entity;
    public final Body body;
    public boolean updatePosition, updateRotation;
    public float pixelToMeterRatio = a_2.PIXEL_TO_METER_RATIO_DEFAULT;

    public b_2(i.a.c.b_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
        // Entities that are not i.a.c.a_2 throw ClassCastException here, unlike AndEngine, whose
        // connector accepts any entity.
        this.entity = (i.a.c.a_2) entity;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
    }

    @Override
    public void Z(float secondsElapsed) {
        if (updatePosition) {
            Vector2 position = body.getPosition();
            entity.n(position.x * pixelToMeterRatio, position.y * pixelToMeterRatio);
        }
        if (updateRotation) {
            entity.H((float) -Math.toDegrees(body.getAngle()));
        }
    }
}
