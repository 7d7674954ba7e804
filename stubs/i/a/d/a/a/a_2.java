// Stand-in for AndEngine's FixedStepPhysicsWorld (obfuscated i.a.d.a.a.a_2): a real Box2D World `c` stepped in
// fixed 1/60 s steps, after which every connector in `a` moves its entity to its body (32 px per metre).
package i.a.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

public class a_2 implements i.a.b.d.c_2 {
    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32f;
    public static final float STEP = 1f / 60;
    private static boolean box2dLoaded;

    public final c_2 a = new c_2();
    public final World c;
    public int velocityIterations = 8, positionIterations = 8, maximumStepsPerUpdate = 5;
    private float accumulated;

    public a_2(Vector2 gravity, boolean allowSleep) {
        synchronized (a_2.class) {
            if (!box2dLoaded) {
                // Unlike AndEngine, which loads its own bundled Box2D library, the World here
                // comes from libgdx, whose natives Box2D.init must load before the first World is
                // built.
                Box2D.init();
                box2dLoaded = true;
            }
        }
        c = new World(gravity, allowSleep);
    }

    public Body createBody(BodyDef def) {
        return c.createBody(def);
    }

    public void setContactListener(ContactListener listener) {
        c.setContactListener(listener);
    }

    @Override
    public void Z(float secondsElapsed) {
        accumulated += secondsElapsed;
        int steps = 0;
        while (accumulated >= STEP && steps < maximumStepsPerUpdate) {
            c.step(STEP, velocityIterations, positionIterations);
            accumulated -= STEP;
            steps++;
        }
        if (steps == maximumStepsPerUpdate) accumulated = 0;
        a.Z(secondsElapsed);
    }
}
