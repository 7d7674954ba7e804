/*
 * Block that reacts when the player is above it. Each frame it checks j0 with the player, that the
 * player is not attacking and is above the block's top (o_2 + u_2), that centres are within half
 * the player width plus 2, that triggered is false and that b is set. When all hold, it queues a
 * 0.3 action that ends in TriggerEndListener. The block owns one static ground body.
 */
package app.game.platforms;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.game.scene.GameScene.SceneOwner;

public abstract class TriggerBlock extends PhysicsSprite {
    public Body ground;
    public float lastY = -999.0f;
    public boolean triggered;

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Every instance is the scene's SceneOwner subclass
        SceneOwner owner = (SceneOwner) this;
        PlayerEntity player = owner.scene.player;
        // With a player width t of 24, the centres must be closer than 14.
        if (player.j0(owner) && !player.isAttacking && player.o_2 > owner.o_2 + owner.u_2 && Math.abs(player.n - owner.n) < ((owner.scene.player.t / 2.0f) + 2.0f) && !owner.triggered && owner.b) {
            owner.J(new i.a.c.d.c_2(0.3f, new TriggerEndListener(owner, owner.scene)));
        }
    }

    public TriggerBlock(float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 physicsWorld, FixtureDef fixture) {
        super(x, y, renderer, stage);
        this.c = true;
        this.ground = d.g.d.w.q.m(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        this.ground.setUserData("ground");
    }
}
