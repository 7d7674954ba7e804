/*
 * Touch handler that starts the player's attack on press and, when the game screen allows hitting
 * a block, takes the player into or out of a bonus area. On press it sets actor.e0 to 1 and on
 * release to 0; any other action code is ignored. With enterFlag set it refreshes the level and
 * queues an action on the player that ends in a RespawnListener carrying the bonus bounds and fall
 * X. Otherwise it queues the same kind of action ending in a RetryListener carrying the spawn
 * point.
 */
package app.game.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.GameContext;
import app.game.platforms.PlayerEntity;
import app.game.platforms.RespawnListener;
import app.game.platforms.RetryListener;

public class ElevatorAction extends i.a.c.e.b_2
{
	public final GameScene gameScreen;
	public final i.a.c.h.e_2 actor;
	
	public ElevatorAction(GameScene gameScreen, float x, float y, float width, float height, i.a.f.e.e_2 vbo, i.a.c.h.e_2 actor)
	{
		super(x, y, width, height, vbo);
		this.gameScreen = gameScreen;
		this.actor = actor;
	}
	
	@Override
	public boolean i(i.a.e.a.a_2 event, float x, float y)
	{
		// Action codes follow MotionEvent: 0 is down, 1 is up
		int action = event.d;
		PlayerEntity localPlayerEntity;
		float bonusStartX;
		if (action != 0) {
			if (action != 1)
			{
				return true;
			}
			actor.e0 = 0;
			localPlayerEntity = this.gameScreen.player;
			// Only a player who is not mid-transition and has a positive combo count gets its air
			// frame updated on release.
			if ((!localPlayerEntity.isEntering) && (localPlayerEntity.comboCount > 0))
			{
				localPlayerEntity.updateAirFrame();
			}
		}
		else
		{
			actor.e0 = 1;
			this.gameScreen.player.startAttack();
			GameScene localGameScreen = this.gameScreen;
			if (localGameScreen.canHitBlock)
			{
				if (localGameScreen.enterFlag)
				{
					localGameScreen.tiledLevel.h = 1;
					localGameScreen.player.h = 0;
					localGameScreen.refreshLevel();
					localGameScreen = this.gameScreen;
					localPlayerEntity = localGameScreen.player;
					// The fall X and bonus bounds are read after refreshLevel has run, and they go
					// to the listener.
					float dropX = localGameScreen.fallX;
					bonusStartX = localGameScreen.bonusStartX;
					float bonusEndX = localGameScreen.bonusEndX;
					// The isEntering check lets the transition start only once, but refreshLevel
					// above runs before it. A repeat press during the transition therefore still
					// refreshes the level without queueing a second action.
					if (!localPlayerEntity.isEntering)
					{
						localPlayerEntity.endCutscene();
						i.a.a.f.a_2 sound = GameContext.INSTANCE.enterSound;
						if (sound != null) {
							sound.f();
						}
						// A kinematic body is not moved by gravity or forces, so the physics world
						// leaves the player alone while the queued action runs.
						localPlayerEntity.body.setType(BodyDef.BodyType.KinematicBody);
						localPlayerEntity.inputLocked = true;
						localPlayerEntity.isEntering = true;
						// The respawn path marks the player hurt, and the retry path below clears
						// it.
						localPlayerEntity.isHurt = true;
						localPlayerEntity.addAction(new i.a.c.d.l(1.5F, localPlayerEntity.o_2, localPlayerEntity.o_2 - 150.0F, new RespawnListener(localPlayerEntity, localGameScreen, bonusStartX, bonusEndX, dropX)));
					}
					// Under water, the respawn path sets swimming on and the retry path sets
					// it off.
					if (localGameScreen.bonusUnderwater) {
						localGameScreen.player.isSwimming = true;
					}
				}
				else
				{
					localGameScreen = this.gameScreen;
					localPlayerEntity = localGameScreen.player;
					// The spawn point is read here, before refreshLevel runs inside the guard, so
					// the listener gets the values held when the press happened.
					float exitX = localGameScreen.spawnX;
					float exitY = localGameScreen.spawnY;
					bonusStartX = localGameScreen.bonusStartX;
					if (!localPlayerEntity.isEntering)
					{
						i.a.a.f.a_2 sound = GameContext.INSTANCE.enterSound;
						if (sound != null) {
							sound.f();
						}
						localPlayerEntity.body.setType(BodyDef.BodyType.KinematicBody);
						localPlayerEntity.stopHorizontalMotion();
						localPlayerEntity.startAttack();
						localPlayerEntity.isEntering = true;
						localPlayerEntity.inputLocked = true;
						localPlayerEntity.isHurt = false;
						localGameScreen.tiledLevel.h = 1;
						localGameScreen.player.h = 0;
						localGameScreen.refreshLevel();
						localPlayerEntity.addAction(new i.a.c.d.l(1.5F, localPlayerEntity.o_2, localPlayerEntity.o_2 - 150.0F, new RetryListener(localPlayerEntity, exitX, exitY, bonusStartX, localGameScreen)));
					}
					if (localGameScreen.bonusUnderwater) {
						localGameScreen.player.isSwimming = false;
					}
				}
			}
		}
		return true;
	}
}
