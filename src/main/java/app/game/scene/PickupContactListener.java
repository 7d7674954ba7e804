/*
 * Animation listener for a patrol enemy's attack. Each loop start plays the attack-start sound.
 * Reaching frame 3 plays the attack sound and spawns a kinematic shot ahead of the enemy, which
 * then moves in the enemy's direction. Each frame, the shot resolves its collision with the player
 * and writes the result into the owner's reversed flag, which all shots of that owner share. It
 * also checks every active fireball against itself.
 */
package app.game.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;
import app.game.enemy.TimedActor;

public class PickupContactListener implements i.a.c.h.a_2.a_3 {
    public final PatrolBody owner;

    public PickupContactListener(PatrolBody owner) {
        this.owner =  owner;
    }

    @Override
    public void a(i.a.c.h.a_2 self) {

    }

    @Override
    public void c(i.a.c.h.a_2 self, int loopCount) {
        // Sound calls are skipped when the sound is not loaded.
        if (owner.gameScene.game.attackStartSound != null) {
            owner.gameScene.game.attackStartSound.f();
        }
    }

    @Override
    public void b(i.a.c.h.a_2 self, int oldFrame, int newFrame) {
        switch(newFrame){
            // attack frame reached: spawn a projectile in the facing direction
            case 3:
                if(owner.gameScene.game.attackSound != null){
                    owner.gameScene.game.attackSound.f();
                }
                // The shot starts half of owner.t ahead in moveDirection. With owner.n 300 and t
                // 80, direction 1 gives 340 and direction -1 gives 260. It starts 40 below
                // owner.o_2.
                TimedActor shot =  new TimedActor(owner.n+owner.moveDirection*owner.t/2f,
                        owner.o_2-40, GameContext.INSTANCE.shotRegion,
                        owner.gameScene.stage, 1,
                        owner.gameScene.physicsWorld, BodyDef.BodyType.KinematicBody,
                        GameScene.fixtureDef, owner.gameScene.camera){
                    @Override
                    public void updateBehavior(){
                        // owner.reversed is both passed in and written back, so every shot of this
                        // enemy updates the same flag.
                        switch(GameScene.resolveCollision(owner.gameScene, owner.gameScene.player, this,
                                owner.reversed,
                                true)){
                            // ON_LEFT and ON_RIGHT both set reversed to true and INTERSECTED sets
                            // it to false. Any other result leaves it unchanged.
                            case ON_LEFT:
                                owner.reversed = true;
                                break;
                            case ON_RIGHT:
                                owner.reversed = true;
                                break;
                            case INTERSECTED:
                                owner.reversed = false;
                                break;
                        }
                        // Fireballs are tested only while the shot is not defeated and the
                        // fireball body is active. On a hit, hitCount becomes the player's n minus
                        // the shot's n, truncated, and the fireball runs its own update.
                        for(int i=0;i<owner.gameScene.fireballs.size();i++){
                            if(!defeated
                                    && owner.gameScene.fireballs.get(i).body.isActive()){
                                if(j0(owner.gameScene.fireballs.get(i))){
                                    hitCount = (int) (owner.gameScene
                                            .player.n - n);
                                    playHitSound();
                                    owner.gameScene.fireballs.get(i).updateBehavior();
                                }
                            }
                        }
                    }
                };
                // The shot's speedLevel copies the owner's moveDirection at spawn time, so a later
                // turn of the enemy does not redirect shots already fired.
                shot.speedLevel = owner.moveDirection;
                owner.gameScene.g0(shot);
                break;
        }
    }

    @Override
    public void d(i.a.c.h.a_2 self, int remainingLoops, int loopCount) {

    }

}
