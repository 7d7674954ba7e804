package app.game.platforms.enemy;

import app.game.enemy.TimedActor;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Enemy projectile base of scene/LaunchedBody: a TimedActor (kinematic circle body that flies by
 * speedLevel and is removed once it falls behind the camera). Laid below its thrower and flipped
 * with it, it flies the way it faces and falls.
 */
public abstract class ProjectileEnemy extends TimedActor {

    public ProjectileEnemy(float x, float y, i.a.f.c.j.c_2 sprite, i.a.f.e.e_2 stage, int health, i.a.d.a.a.a_2 world,
            BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, sprite, stage, health, world, bodyType, fixtureDef, camera);
    }

    @Override
    public void onActivated() {
        speedLevel = c0 ? 1 : -1;
        super.onActivated();
        J(new i.a.c.d.l(2, o_2, o_2 - 800));
    }
}
