/*
 * Sprite base adding a body reference and bounce and hit counters; construction only forwards to
 * the parent.
 */
package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsSprite extends i.a.c.h.a_2 {
    public Body body;
    public int bounceCount;
    public int hitCount;

    public PhysicsSprite(float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
    }
}
