package app.game.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import d.g.d.w.q;

/**
 * Hazard that starts disabled; its q.o size argument is t·4/10, e.g. 40 for t = 100.
 */
public abstract class StaticHazard extends Enemy {
    public StaticHazard(float n, float n_2, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 bg_stage, int z_index, i.a.d.a.a.a_2 parent, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 parent_camera) {
        super(n, n_2, renderer, bg_stage, z_index, parent, bodyType, fixtureDef, parent_camera);
        this.enabled = false;
    }

    @Override
    public void playHitSound() {
        super.playHitSound();
    }

    @Override
    public void createBody(i.a.d.a.a.a_2 parent, FixtureDef fixtureDef) {
        final Body body = q.o(parent, n, o_2, t * 4f / 10f, BodyDef.BodyType.StaticBody, fixtureDef);
        // The actor flags are false, false here, unlike true, true in the other enemies.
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
