/*
 * A bouncing body that, once player.j0 reports it and the player is not attacking, deactivates,
 * sets the player to form 1 and adds 100 points.
 */
package app.game.scene;

import app.game.levels.AbstractBouncingBody;

import com.badlogic.gdx.physics.box2d.FixtureDef;

public class CoinPickup extends AbstractBouncingBody {
    public final GameScene.BumpOwner owner;
    public boolean collected = false;

    public CoinPickup(GameScene.BumpOwner owner, float x, float y, i.a.f.c.j.b_2 textureRegion, i.a.f.e.e_2 vbo, i.a.d.a.a.a_2 world, FixtureDef def) {
        super(x, y, textureRegion, vbo, world, def);
        this.owner = owner;
    }

    @Override
    public void onSpawned() {
        // The collected flag keeps it from paying out twice. Unlike BonusTrigger, it sets form 1
        // whatever the current form is.
        if(!collected && owner.scene.player.j0(this) && !owner.scene.player.isAttacking) {
            deactivate();
            collected = true;
            owner.scene.player.changeForm(1);
            owner.scene.addScore(100);
        }
    }
}
