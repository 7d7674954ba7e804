/*
 * Defines a hazard enemy whose static body comes from q.o at n and o_2 with size 0.4 of t. It is
 * wrapped in a b_2 created with false, false. Activation registers an i_2 wrapping a p step built
 * with 0.15f and -20. Hits do nothing beyond Enemy's playHitSound.
 */
package app.game.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import d.g.d.w.q;

public abstract class StaticHazard extends Enemy {
    public StaticHazard(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
        this.enabled = false;
    }

    @Override
    public void playHitSound() {
        super.playHitSound();
    }

    @Override
    public void createBody(i.a.d.a.a.a_2 parent, FixtureDef fixtureDef) {
        final Body body = q.o(parent, n, o_2, t * 4f / 10f, BodyDef.BodyType.StaticBody, fixtureDef);
        final i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, false, false);
        parent.a.add(actor);

        this.body = body;
    }

    @Override
    public void onActivated() {
        J(new i.a.c.d.i_2(
            new i.a.c.d.p(0.15f, -20)
        ));
    }
}
