/*
 * Boss enemy that, on each update, resolves its contact with the player into the reversed flag and
 * then checks every active fireball for overlap, playing the hit sound and updating each fireball
 * it touches until it is itself defeated.
 */
package app.game.scene;

import app.game.platforms.PlayerEntity;
import app.game.enemy.BossEnemy;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * BossEnemy that keeps its player-contact state in reversed and passes its hits on to overlapping
 * fireballs.
 */
public class PatrolBody extends BossEnemy {
    public boolean reversed;
    // finalStage is the boss type; 10 is the last boss.
    public final int variant, finalStage;
    /**
     * The constructor sets both fields to the same GameScene.
     */
    public final GameScene scene, gameScene;

    public PatrolBody(GameScene scene, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, int zOrder, i.a.d.a.a.a_2 spawn,
            BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, int health, PlayerEntity player, GameScene loader, boolean active, int variant) {
        super(x, y, renderer, stage, zOrder, spawn, bodyType, fixtureDef, camera, health, player, loader, active);
        this.reversed = false;
        this.scene = this.gameScene = scene;
        this.variant = variant;
        // finalStage keeps the health value passed to the constructor.
        this.finalStage = health;
    }

    @Override
    public void updateBehavior() {
        PlayerEntity player;
        int action;
        player = this.scene.player;

        action = GameScene.resolveCollision(this.scene, player, this, this.reversed, true).ordinal();
        // Ordinals 0 and 1 set reversed, 2 clears it, and any other result leaves it unchanged;
        // the current value is passed back to resolveCollision on the next update.
        switch (action) {
            case 0:
                this.reversed = true;
                break;
            case 1:
                this.reversed = true;
                break;
            case 2:
                this.reversed = false;
                break;
        }
        int idx = 0;
        while (idx < this.scene.fireballs.size()) {
            if (this.defeated) {
                return;
            }
            if (this.scene.fireballs.get(idx).body.isActive() && this.j0(this.scene.fireballs.get(idx))) {
                this.playHitSound();
                this.scene.fireballs.get(idx).updateBehavior();
            }
            idx++;
        }
    }
}
