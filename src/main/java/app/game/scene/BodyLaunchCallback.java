/*
 * Animation callback that BodyLaunchListener attaches to a BouncingEnemy; its a method lowers the
 * enemy's e0, restarts a short animation, passes null to X0 and spawns a kinematic LaunchedBody
 * into the scene, while b, c and d do nothing.
 */
package app.game.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;

public class BodyLaunchCallback implements i.a.c.h.a_2.a_3 {

    /**
     * Ref to {@link BodyLaunchListener}
     */
    public final BodyLaunchListener listener;

    /**
     * Constructor.
     *
     * @param listener ref to {@link BodyLaunchListener}.
     */
    public BodyLaunchCallback(BodyLaunchListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(i.a.c.h.a_2 entity) {
        BodyDef.BodyType bodyType;
        LaunchedBody body;

        long[] frameDurations = new long[]{100L, 100L, 100L, 100L};
        // Lowers e0 by 4 but never below 0: 10 becomes 6, and 3 becomes 0.
        listener.enemy.e0 = Math.max(listener.enemy.e0 - 4, 0);
        listener.enemy.l0.a(frameDurations, -1);
        // Passes null where BodyLaunchListener passed this callback.
        listener.enemy.X0(null);
        bodyType = BodyDef.BodyType.KinematicBody;
        // The body starts at o_2 minus a third of u_2: with o_2 = 300 and u_2 = 90 it spawns at y
        // = 270.
        body = new LaunchedBody(this, listener.enemy.n, listener.enemy.o_2 - listener.enemy.u_2 / 3.0f, listener.scene.game.eggRegion, listener.scene.stage, 1, listener.scene.physicsWorld,
                bodyType, GameScene.birdFixture, listener.scene.camera);
        if (this.listener.enemy.c0) {
            body.P0(true);
        }
        // hitSound is used only when the enemy is on the board and the sound is non-null.
        if (!this.listener.enemy.n0(this.listener.scene.camera) && this.listener.scene.game.hitSound != null) {
            this.listener.scene.game.hitSound.f();
        }
        this.listener.scene.addActor(body);
    }

    @Override
    public void b(i.a.c.h.a_2 entity, int startFrame, int endFrame) {

    }

    @Override
    public void c(i.a.c.h.a_2 entity, int frame) {

    }

    @Override
    public void d(i.a.c.h.a_2 entity, int from, int to) {

    }
}
