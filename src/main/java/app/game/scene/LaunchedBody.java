package app.game.scene;

import app.game.platforms.PlayerEntity;
import app.game.platforms.enemy.ProjectileEnemy;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Kinematic body spawned by BodyLaunchCallback. Each update it settles its contact with the
 * player, then checks every active fireball for overlap.
 */
public class LaunchedBody extends ProjectileEnemy {

    public final BodyLaunchCallback callback;
    public boolean triggered;

    public LaunchedBody(BodyLaunchCallback callback, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, int zOrder,
            i.a.d.a.a.a_2 spawn, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera) {
        super(x, y, renderer, stage, zOrder, spawn, bodyType, fixtureDef, camera);
        this.triggered = false;
        this.callback = callback;
    }

    @Override
    public void updateBehavior() {
        PlayerEntity player;
        int action;

        player = this.callback.listener.scene.player;
        // The switch uses the result's ordinal. Ordinals 0 and 1 set triggered, 2 clears it, and
        // any other ordinal leaves it as it was.
        action = GameScene.resolveCollision(this.callback.listener.scene, player, this, this.triggered, false).ordinal();
        switch (action) {
            case 0:
                this.triggered = true;
                break;
            case 1:
                this.triggered = true;
                break;
            case 2:
                this.triggered = false;
                break;
        }
        int idx = 0;
        // size() is read on every pass, so fireballs added or removed during the loop are seen.
        while (idx < this.callback.listener.scene.fireballs.size()) {
            if (this.defeated) {
                return;
            }
            // Inactive fireball bodies are skipped. Each overlapping active fireball adds 100 to the
            // score.
            if (this.callback.listener.scene.fireballs.get(idx).body.isActive() && this.j0(this.callback.listener.scene.fireballs.get(idx))) {
                this.callback.listener.scene.addScore(100);
                this.playHitSound();
                this.callback.listener.scene.fireballs.get(idx).updateBehavior();
            }
            idx++;
        }
    }
}
