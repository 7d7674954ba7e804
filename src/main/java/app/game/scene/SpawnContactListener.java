/*
 * Animation listener for an enemy's drop attack. a() passes a {160, 160} pattern with -1 to l0.a
 * and calls X0(null). Each loop start plays the attack-start sound. Reaching frame 6 spawns a
 * kinematic drop shot half the enemy's t behind its n. In every update the shot resolves its
 * collision with the player, writes the outcome into the owner's shared reversed flag, and tests
 * itself against active fireballs.
 */
package app.game.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;
import app.game.enemy.TimedActor;

public class SpawnContactListener implements i.a.c.h.a_2.a_3 {
    public final PatrolBody owner;

    public SpawnContactListener(PatrolBody owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.c.h.a_2 self) {
        long pattern[] = {160, 160};
        owner.l0.a(pattern, -1);
        owner.X0(null);
    }

    @Override
    public void c(i.a.c.h.a_2 self, int loopCount) {
        // The attack-start sound is played only when it is loaded.
        if (owner.gameScene.game.attackStartSound != null) {
            owner.gameScene.game.attackStartSound.f();
        }
    }

    @Override
    public void b(i.a.c.h.a_2 self, int oldFrame, int newFrame) {
        // Only frame 6 spawns; every other frame is ignored.
        switch(newFrame){
            // attack frame reached: spawn a projectile
            case 6:
                if(owner.gameScene.game.attackSound != null){
                    owner.gameScene.game.attackSound.f();
                }
                // The spawn x ignores moveDirection. With n 300 and t 80 it is always 260, and y
                // is 40 below o_2. Unlike the frame-3 listener, no speedLevel is assigned here.
                TimedActor shot =  new TimedActor(owner.n-owner.t/2f,
                    owner.o_2-40, GameContext.INSTANCE.dropRegion,
                    owner.gameScene.stage, 1,
                    owner.gameScene.physicsWorld, BodyDef.BodyType.KinematicBody,
                    GameScene.fixtureDef, owner.gameScene.camera){
                    @Override
                    public void updateBehavior(){
                        // Every drop from this enemy reads and writes the same owner.reversed
                        // flag.
                        switch(GameScene.resolveCollision(owner.gameScene, owner.gameScene.player, this,
                                owner.reversed,
                                true)){
                            // ON_LEFT and ON_RIGHT set reversed to true and INTERSECTED clears it.
                            // Other results keep the previous value.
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
                        // Fireballs are checked only while this actor is not defeated and only if
                        // their body is active. hitCount is the player's horizontal offset,
                        // truncated. Example: 512.7 - 500 = 12.
                        for(int i=0;i<owner.gameScene.fireballs.size();i++){
                            if(!defeated
                                    && owner.gameScene.fireballs.get(i).body.isActive()){
                                if(j0(owner.gameScene.fireballs.get(i))){
                                    hitCount = (int) (owner.gameScene.player.n
                                            -n);
                                    playHitSound();
                                    owner.gameScene.fireballs.get(i).updateBehavior();
                                }
                            }
                        }
                    }
                };
                // The shot is added to the game scene rather than to the enemy, so it stays in the
                // scene apart from the owner.
                owner.gameScene.g0(shot);
                break;
        }
    }

    @Override
    public void d(i.a.c.h.a_2 self, int remainingLoops, int loopCount) {

    }

}
