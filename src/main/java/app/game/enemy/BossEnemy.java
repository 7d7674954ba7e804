/*
 * Base class for boss enemies. The constructor builds a four-corner collision box sized from t and
 * u_2 and shaped by bossType, then creates a static Box2D body that stays inactive until
 * onActivated. onActivated enables the body, swaps the scene's music to bossMusic and, through t0,
 * registers an 0.8 timer that carries BossIntroCallback. playHitSound calls takeDamage and, at
 * zero health or below, stops that type's phase music, picks death frames, sets
 * scene.finishSequence and levelEnding, and passes the frames with a LevelFinishListener to V0.
 * Helpers such as ChargeAttackTask read and write the public flags and attackCount directly.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.platforms.PlayerEntity;
import app.game.scene.GameScene;
import app.game.ui.SavedState;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class BossEnemy extends Enemy {
	
	/**
	 * Each array holds one duration per frame; the final 2000 in DEATH_FRAMES holds the last frame
	 * far longer than the 150 entries. These arrays are static and mutable, so writing into one
	 * changes it for every boss.
	 */
	public static final long[] IDLE_FRAMES = new long[] { 80, 80, 80, 80, 80, 80 };
	public static final long[] DEATH_FRAMES = new long[] { 150, 150, 150, 2000 };
	public static final long[] HURT_FRAMES = new long[] { 150, 150, 150, 150 };
	public static final long[] STUN_FRAMES = new long[] { 150, 150, 150, 150 };
	public static final long[] ENRAGE_FRAMES = new long[] { 0, 0, 150, 150, 150, 150, 150, 150 };
	
	public long[] currentFrames, idleFrames;
	
	public GameScene scene;
	public PlayerEntity player;

	public int bossType, moveDirection;
	/**
	 * ChargeAttackTask starts a charge only while busy, attacking, g0 and chargeReady are all
	 * false.
	 */
	public boolean busy, attacking, dashing, chargeReady, landed;
	public int attackCount;
	public boolean blinksWhenHit;
	
	public BossEnemy(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, int health, i.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 camera, int bossType, PlayerEntity player, GameScene scene, boolean blinksWhenHit) {
		super(x, y, textureRegion, bufferManager, health, world, bodyType, fixtureDef, camera);
		
		moveDirection = 1;
		busy = false;
		
		this.scene = scene;
		this.player = player;
		this.bossType = bossType;
		this.blinksWhenHit = blinksWhenHit;
		
		y0(0);
		
		if (bossType==2||bossType==4)
			M(1.2f);
		else if (bossType==7||bossType==8)
			M(0.8f);
		
		// w and h are half of t and u_2 divided by 32, and every corner scales from them: with t =
		// u_2 = 64, w = h = 1, top = 0.6, bottom = -0.88, right = 0.6 and left = -0.6.
		float w = (0.5f*t/32);
		float h = (0.5f*u_2/32);
		float top = h*3/5;
		float bottom = -h*4.4f/5;
		float left = -w*3/5;
		float right = w*3/5;
		
		Vector2[] bodyVertices = null;
		
		// Collision outline depends on the boss type
		switch (bossType) {
			// Corners run bottom-right, top-right, top-left, bottom-left; for types 1 and 2 with
			// the sizes above, x spans -0.72 to 0.72 and y spans -0.88 to 0.42.
			case 1:
			case 2:
				bodyVertices = new Vector2[] {
						new Vector2(right*6/5, bottom), new Vector2(right*6/5, top*0.7f),
						new Vector2(left*6/5, top*0.7f), new Vector2(left*6/5, bottom)
				};
				
				break;
			case 3:
			case 4:
				bodyVertices = new Vector2[] {
						new Vector2(right, bottom), new Vector2(right, top*0.7f),
						new Vector2(left, top*0.7f), new Vector2(left, bottom)
				};
				
				break;
			case 5:
				bodyVertices = new Vector2[] {
						new Vector2(right, bottom*2), new Vector2(right, top),
						new Vector2(left, top), new Vector2(left, bottom*2)
				};
				
				break;
			case 6:
				bodyVertices = new Vector2[] {
						new Vector2(right, bottom*0.9f), new Vector2(right, top*0.9f),
						new Vector2(left, top*0.9f), new Vector2(left, bottom*0.9f)
				};
				
				break;
			case 9:
			case 10:
				bodyVertices = new Vector2[] {
						new Vector2(right*0.8f, bottom*1.06f), new Vector2(right*0.8f, top*0.5f),
						new Vector2(left*0.6f, top*0.5f), new Vector2(left*0.6f, bottom*1.06f)
				};
				
				break;
			default:
				bodyVertices = new Vector2[] {
						new Vector2(right*4/5, bottom*1.05f), new Vector2(right*4/5, top*0.7f),
						new Vector2(left*4/5, top*0.7f), new Vector2(left*4/5, bottom*1.05f)
				};
				
				break;
		}
		
		body = d.g.d.w.q.u(world, this, bodyVertices, BodyDef.BodyType.StaticBody, fixtureDef);
		
		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, false);
		world.a.add(actor);
		
		body.setUserData(new SavedState("enemy", this));
		
		// Box2D ignores an inactive body until onActivated calls setActive(true); fixed rotation
		// keeps it upright after it turns dynamic or kinematic.
		body.setActive(false);
		body.setFixedRotation(true);
	}
	
	@Override
	public void playHitSound() {
		super.playHitSound();
		if (!invulnerable)
			takeDamage(1);
		
		if (health<=0) {
			if (GameContext.INSTANCE.deathSound!=null)
				GameContext.INSTANCE.deathSound.f();
			
			switch (bossType) {
				case 1:
				case 2:
					try {
						GameContext.INSTANCE.phaseOneMusic.stop();
					} catch (Exception e) {}
					
					currentFrames = new long[] { 0, 0, 0, 0, 0, 150, 150, 150, 150, 2000 };
					
					break;
					
				case 3:
				case 4:
					try {
						GameContext.INSTANCE.phaseTwoMusic.stop();
					} catch (Exception e) {}
					
					currentFrames = new long[] { 0, 0, 0, 0, 0, 150, 150, 2000 };
					
					break;
					
				case 5:
				case 6:
					// Types 5 and 6 become dynamic on defeat, so Box2D moves them under gravity
					// and forces; the other types keep their body type.
					body.setType(BodyDef.BodyType.DynamicBody);
					currentFrames = new long[] { 0, 0, 0, 0, 0, 150, 150, 2000 };
					
					break;
					
				case 7:
				case 8:
					currentFrames = new long[] { 0, 0, 0, 0, 0, 0, 0, 0, 150, 150, 150, 150, 2000 };
					break;
					
				case 9:
				case 10:
					try {
						GameContext.INSTANCE.phaseTwoMusic.stop();
					} catch (Exception e) {}
					
					currentFrames = DEATH_FRAMES;
					break;
					
				default:
					break;
			}


			defeated = true;
			// Only the horizontal velocity is zeroed, so a body that is already falling keeps its
			// vertical speed.
			body.setLinearVelocity(0, body.getLinearVelocity().y);	
			h0();
			
			i0();
			y(1f);
			
			scene.finishSequence = true;
			scene.levelEnding = true;
			g0 = false;

			int first = 0;
			int last = currentFrames.length-1;
			if (bossType==9) {
				first = 4;
				last = 7;
			} 

			V0(currentFrames, first, last, false, new LevelFinishListener(BossEnemy.this));
			
		} else if (blinksWhenHit) {
			// invulnerable stays true until the effect's a callback clears it, so hits that land
			// in between skip takeDamage.
			invulnerable = true;
			// Blink five times while invulnerable
			J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.a_2(0.1f, 1, 0), new i.a.c.d.a_2(0.1f, 0, 1)), 5, new i.a.c.d.h_2.a_2() {

				@Override
				public void d(i.a.h.i.g_2 e, i.a.c.b_2 target) {
							
				}

				@Override
				public void a(i.a.h.i.g_2 e, i.a.c.b_2 target) {
					invulnerable = false;
				}
				
			}));
		}
	}

	@Override
	public void createBody(i.a.d.a.a.a_2 data, FixtureDef def) {
		
	}

	@Override
	public void onActivated() {
	
		if (bossType == 6)
			body.setType(BodyDef.BodyType.KinematicBody);
		
		body.setActive(true);
		
		GameContext.INSTANCE.bossFightActive = true;
		
		// d() runs on the old track before the reference is replaced, because after that the scene
		// no longer holds it.
		scene.sceneMusic.d();
		scene.sceneMusic = GameContext.INSTANCE.bossMusic;
		scene.sceneMusic.g(0);
	
		t0(new i.a.b.d.f.b_2(0.6f, false, new i.a.b.d.f.a_2() {

			@Override
			public void a(i.a.b.d.f.b_2 timer) {
				if (scene.sceneMusic!=null)
					scene.sceneMusic.e();
			}
			
		}));
		
		scene.finishSequence = true;
		
		t0(new i.a.b.d.f.b_2(0.8f, false, new BossIntroCallback(this)));
	}

}
