/*
 * A single shared object holding the game's engine, camera, activity, scenes, asset handles,
 * sounds, music and state flags, which other classes read and write directly through public
 * fields. It also tears down screens: cleanupScreen and leaveScene post a CleanupTask to the
 * activity's UI thread, and that task calls a fixed sequence of methods on every child of the
 * screen and then on the screen itself. Every step of that teardown swallows its own exceptions,
 * so one failure does not stop the rest. The overlay clear methods call h() on an overlay's a
 * field and then request a collection. activity, upperOverlay and lowerOverlay must already be
 * assigned before these methods are called, or they throw NullPointerException.
 */
package app.game;

import com.google.android.gms.common.api.GoogleApiClient;
import com.gpg.supermarkrun.GameActivity;

import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.MenuScene;
import app.game.scene.PauseScene;
import app.game.scene.ShopScene;

import i.a.f.a.f_2;
import i.a.f.c.j.e_2;

import java.util.ArrayList;
import java.util.Random;

public class GameContext {
	/**
	 * Created eagerly when the class loads; getInstance returns this same object, so every caller
	 * sees and mutates one set of fields, and no method here resets them.
	 */
	public static final GameContext INSTANCE = new GameContext();
	public i.a.f.a.a_2 font1;
	public i.a.f.c.j.c_2 region1;
	public i.a.f.c.j.c_2 region2;
	public i.a.a.e.a_2 music1;
	public f_2 assetLoader;
	public i.a.f.c.j.c_2 region3;
	public i.a.f.c.j.b_2 texture1;
	public i.a.a.e.a_2 music2;
	public GameScene gameScene;
	public i.a.f.c.j.c_2 region4;
	public i.a.f.c.j.c_2 region5;
	public i.a.a.e.a_2 music3;
	public i.a.f.c.j.c_2 region6;
	public i.a.f.c.j.c_2 region7;
	public i.a.a.e.a_2 music4;
	public i.a.f.c.j.c_2 region8;
	public i.a.f.c.h.c.c_2 atlas1;
	public e_2 tiledRegion1;
	public i.a.f.c.j.c_2 region9;
	public i.a.f.c.j.b_2 texture2;
	public e_2 tiledRegion2;
	public i.a.f.c.j.c_2 region10;
	public i.a.f.c.h.c.c_2 atlas2;
	public e_2 tiledRegion3;
	public i.a.f.c.j.c_2 region11;
	public i.a.f.c.j.c_2 region12;
	public i.a.f.c.j.b_2 texture3;
	public e_2 tiledRegion4;
	public i.a.f.c.j.c_2 region13;
	public i.a.f.c.j.c_2 region14;
	public i.a.f.a.a_2 font2;
	public e_2 tiledRegion5;
	public i.a.f.c.j.b_2 texture4;
	public i.a.f.c.j.c_2 region15;
	public i.a.f.c.j.c_2 region16;
	public i.a.f.c.j.b_2 texture5;
	public i.a.a.f.a_2 sound1;
	public i.a.f.c.j.b_2 texture6;
	public i.a.f.c.j.b_2 texture7;
	public i.a.a.f.a_2 sound2;
	public i.a.f.c.j.b_2 texture8;
	public i.a.f.c.j.c_2 region17;
	public i.a.a.f.a_2 sound3;
	public i.a.f.c.j.c_2 region18;
	public i.a.f.c.j.c_2 region19;
	public i.a.a.f.a_2 sound4;
	public i.a.f.c.j.c_2 region20;
	public i.a.f.c.j.c_2 region21;
	public i.a.a.f.a_2 sound5;
	public i.a.f.c.j.b_2 texture9;
	public i.a.f.c.j.c_2 region22;
	public i.a.a.f.a_2 sound6;
	public i.a.f.c.j.c_2 buttonRegion;
	public e_2 tiledRegion6;
	public i.a.a.f.a_2 sound7;
	public i.a.f.c.j.c_2 region23;
	public i.a.f.c.j.c_2 region24;
	public i.a.a.f.a_2 sound8;
	public i.a.f.c.j.b_2 sliderBarTexture;
	public i.a.f.c.j.c_2 region25;
	public i.a.a.f.a_2 sound9;
	public i.a.f.c.j.c_2 sliderKnobRegion;
	public i.a.f.c.j.c_2 region26;
	public i.a.a.f.a_2 sound10;
	public i.a.f.c.j.b_2 texture10;
	public i.a.f.c.j.c_2 region27;
	public i.a.a.f.a_2 sound11;
	public i.a.f.c.j.b_2 texture11;
	public i.a.f.c.j.c_2 region28;
	public i.a.a.f.a_2 sound12;
	public i.a.f.c.h.c.c_2 atlas3;
	public i.a.f.c.j.c_2 region29;
	public i.a.a.f.a_2 sound13;
	public i.a.f.c.h.c.c_2 atlas4;
	public i.a.f.c.j.c_2 region30;
	public i.a.a.f.a_2 sound14;
	public i.a.f.c.h.c.c_2 atlas5;
	public i.a.f.c.j.c_2 region31;
	public i.a.a.f.a_2 sound15;
	public i.a.f.c.h.c.c_2 atlas6;
	public i.a.f.c.j.c_2 region32;
	public i.a.a.f.a_2 sound16;
	public i.a.f.c.h.c.c_2 atlas7;
	public i.a.f.c.j.c_2 region33;
	public i.a.a.f.a_2 sound17;
	public i.a.f.c.h.c.c_2 atlas8;
	public i.a.f.c.j.c_2 region34;
	public i.a.a.f.a_2 sound18;
	public GoogleApiClient googleApiClient;
	public i.a.f.c.h.c.c_2 atlas9;
	public i.a.f.c.j.c_2 region35;
	public i.a.a.f.a_2 sound19;
	public i.a.f.c.h.c.c_2 atlas10;
	public i.a.f.c.j.c_2 region36;
	public i.a.a.f.a_2 sound20;
	public i.a.f.c.j.c_2 region37;
	public i.a.f.c.j.c_2 region38;
	public i.a.a.f.a_2 sound21;
	public i.a.f.c.j.c_2 region39;
	public i.a.f.c.j.c_2 region40;
	public i.a.a.f.a_2 sound22;
	public PauseScene pauseScene;
	public i.a.f.c.j.c_2 region41;
	public i.a.f.c.j.c_2 region42;
	public i.a.a.f.a_2 sound23;
	public i.a.f.c.j.c_2 region43;
	public i.a.f.c.j.c_2 region44;
	public i.a.a.f.a_2 sound24;
	public i.a.f.c.j.c_2 region45;
	public i.a.f.c.j.c_2 region46;
	public i.a.a.f.a_2 sound25;
	public i.a.f.c.j.c_2 region47;
	public i.a.f.c.j.c_2 region48;
	public i.a.a.f.a_2 sound26;
	public ShopScene shop;
	public i.a.f.c.j.c_2 region49;
	public i.a.f.c.j.c_2 region50;
	public i.a.a.f.a_2 sound27;
	public i.a.f.c.j.c_2 region51;
	public i.a.f.c.j.c_2 region52;
	public i.a.a.f.a_2 sound28;
	public i.a.f.c.j.b_2 texture12;
	public i.a.f.c.j.c_2 region53;
	public i.a.a.f.a_2 sound29;
	public i.a.f.c.j.b_2 texture13;
	public i.a.f.c.j.b_2 texture14;
	public i.a.f.c.j.b_2 texture15;
	public i.a.f.c.j.b_2 texture16;
	public i.a.f.c.j.c_2 region54;
	public int counter1;
	public i.a.f.c.j.b_2 texture17;
	public i.a.f.c.j.c_2 region55;
	public i.a.b.a_2 engine;
	public i.a.f.c.j.b_2 texture18;
	public i.a.f.c.h.c.a_2 panel1;
	public GameActivity activity;
	public i.a.f.c.j.c_2 region56;
	public i.a.f.c.h.c.c_2 lowerOverlay;
	public i.a.b.c.a_2 camera;
	public i.a.f.c.j.b_2 texture19;
	public i.a.f.c.h.c.c_2 atlas11;
	/**
	 * Two fields of the same type declared together; SoundSettingsScreen passes scene, not
	 * vboManager, to the widgets it builds.
	 */
	public i.a.f.e.e_2 scene, vboManager;
	public i.a.f.c.j.c_2 region57;
	public i.a.f.c.h.c.c_2 upperOverlay;
	public float speed;
	public i.a.f.c.j.c_2 region58;
	public i.a.f.c.j.b_2 texture20;
	public i.a.f.c.j.c_2 region59;
	public i.a.f.c.j.c_2 region60;
	public i.a.a.e.a_2 music5;
	public i.a.f.a.a_2 labelFont;
	public i.a.f.c.j.c_2 region61;
	public i.a.f.c.j.c_2 region62;
	public i.a.a.e.a_2 music6;
	public i.a.f.a.a_2 font3;
	public i.a.f.c.j.c_2 region63;
	public i.a.f.c.j.c_2 region64;
	public i.a.a.e.a_2 music7;
	public i.a.f.a.a_2 font4;
	public i.a.f.c.j.c_2 region65;
	public i.a.f.c.j.c_2 region66;
	public i.a.a.e.a_2 music8;
	public boolean flag1 = false;
	public boolean flag2 = false;
	/**
	 * Starts at -1 instead of Java's default 0, so the unset state differs from a stored 0.
	 */
	public int requestedWorld = -1;
	public boolean flag3 = true;
	public LevelScene2 levelSelectScene = null;
	public MenuScene menuScene = null;
	/**
	 * Default logical screen size of 620 by 1000; SoundSettingsScreen sizes its root panel from
	 * these and derives centerX = 310 from the width.
	 */
	public float screenWidth = 620.0F;
	public float screenHeight = 1000.0F;
	public int counter2 = 0;
	public boolean flag4 = false;
	public int counter3 = 0;
	public float offsetX = 0.0F;
	public float offsetY = 0.0F;
	/**
	 * One Random shared by all callers, created once with the object.
	 */
	public Random random = new Random();
	public boolean flag5 = false;
	public boolean flag6 = false;
	public boolean flag7 = false;
	/**
	 * These sounds are explicitly null until some other code assigns them, so a caller using one
	 * first must check it.
	 */
	public i.a.a.f.a_2 sound30 = null;
	/**
	 * Starts empty; nothing in this class adds to it.
	 */
	public ArrayList<i.a.f.c.j.b_2> backgroundLayers = new ArrayList<>();
	public int counter4 = 0;
	public i.a.a.f.a_2 sound31 = null;
	public i.a.a.f.a_2 sound32 = null;
	public i.a.a.f.a_2 sound33 = null;
	public i.a.a.f.a_2 sound34 = null;
	public i.a.a.f.a_2 sound35 = null;
	public i.a.a.f.a_2 sound36 = null;
	public i.a.a.f.a_2 sound37 = null;
	public i.a.a.f.a_2 sound38 = null;
	public i.a.a.f.a_2 sound39 = null;

	public i.a.c.f.e_2 currentScene;
	// The sound manager (g() resumes it when the flag is set).
	public i.a.a.f.c_2 sfx;
	public GameActivity.AdCallbacks rewardListener;
	// Hides the Play Games buttons.
	public boolean hideGamesButtons;
	/**
	 * All four start enabled, unlike the flags declared next, which take Java's default false.
	 */
	public boolean adsEnabled = true, bannerEnabled = true, sfxEnabled = true, gamesEnabled = true;
	/**
	 * All of these start false and the ints and float below start at 0; nothing in this class
	 * changes them.
	 */
	public boolean adShowing, bossFightActive, dialogOpen, gameFinished, gameOver, inputBlocked, levelCompleted,
			levelSelectOpen, loadingLevel, paused, rateLater, ready, rewardReady, running, shopOpen, tutorialMode;
	public int loadProgress, score, currentBackground;
	public float leftBound;
	public i.a.f.a.a_2 font, fontA, fontB, mainFont;
	public i.a.f.c.h.c.c_2 atlasMain, atlasSecondary, atlasUi, atlasBackground, atlasHazards, atlasBoss,
			atlasBonusBackground, atlasDestroyBlock, levelSelectAtlas, levelAtlas;
	public i.a.a.f.a_2 clickSound, buttonSound, touchSound, achievementsClickSound, overlaySound, attackSound, attackStartSound,
			balloonSound, bumpSound, mushroomSound, powerUpSound, spawnSound, bonusSound, bounceSound, breakSound,
			crushSound, deathSound, doorSound, shrinkSound, transformSound, dropSound, enterSound, finishSound,
			hitSound, hurrySound, jumpSound, kickSound, landSound, rumbleSound, stompSound,
			shootSound, triggerSound, gemSound;
	public i.a.a.f.a_2 boss1Walk, boss2Walk, boss2Ground, boss2Jump, boss2StartFight, bossSound5, boss6Attack,
			boss7Catch, boss7Shot;
	public i.a.a.e.a_2 menuMusic, levelSelectMusic, levelMusic, bossMusic, cutsceneMusic, musicDefault, musicAlt,
			phaseOneMusic, phaseTwoMusic;
	// Regions SceneManager loads (tiled from b_2.d, plain from b_2.b).
	public i.a.f.c.j.c_2 bonusBlockRegion, destroyBlockRegion, standDestBlockRegion, flowerShotRegion,
			bonusStarRegion, coinRegion, diamondRegion, flameBulletRegion, bonusCloudsRegion, platformRegion,
			plusCoinsButtonRegion, resumeButtonRegion, restartButtonRegion, reviveButtonRegion, skipButtonRegion,
			doubleCoinButtonRegion, selectLevelButtonRegion, starRegion, trampolineRegion, beetleRegion,
			snowballRegion, eggRegion, frogRegion, spiderRegion, cannonRegion, fallBlockEnemyRegion,
			iceFallingBlockRegion, flyingFishRegion, snailRegion, vbirdRegion, seaBombRegion, seaFishRegion,
			crabRegion, octopusRegion, beeRegion, hedgehogRegion, turtleRegion, birdRegion, jumpArrowRegion,
			downButtonRegion, shotButtonRegion, shotByCoinButtonRegion, aButtonRegion, dPadButtonRegion,
			characterMarkRegion, pauseButtonRegion, arrowRegion, bossBoneRegion, iceShardRegion, cactusRegion,
			sawRegion, flagWavingRegion, castleFireballRegion, castleIceballRegion, bossTexture, blankButtonRegion,
			prevButtonRegion, changeArrowRegion, storeButtonRegion, starsRegion;
	public i.a.f.c.j.b_2 mushroomRegion, balloonRegion, seaBackRegion, platformCircleRegion, swimBubbleRegion,
			castleFinishRegion, dPadRegion, chainRegion, chain2Region, flagStandRegion, bonusBackgroundRegion,
			castleRegion;
	// Regions the screens read under their own names; several names hold one region (see GameActivity).
	public i.a.f.c.j.c_2 continueRegion, nextRegion, retryRegion, pauseRegion, bombRegion, shootRegion,
			restartRenderer, menuRenderer, levelSelectRegion, nextLevelRegion, achievementsRegion, leaderboardRegion,
			restartRegion, replayRegion, storeRegion, playButtonRegion, retryButtonRegion, levelButtonRegion,
			achievementsButtonRegion, leaderboardButtonRegion, shopButtonRegion, leftButtonRegion, rightButtonRegion,
			worldArrowRegion, reviveRenderer, declineRenderer, backButtonRegion, buyButtonRegion, videoButtonRegion,
			itemIcons, itemIcon, hiddenIcon, playerRegion, shotRenderer, dropRegion, shotRegion, texture, starTexture,
			blueTexture, diamondTexture, wideRegion, shopBackgroundRegion, startButtonRegion, splashRegion,
			centerZombieRegion, leftCornerZombieRegion, rightZombieRegion, leftZombieRegion, middleLeftZombieRegion,
			rightCornerZombieRegion, coinBarRegion, coinIconRegion;
	public i.a.f.c.j.b_2 milestoneRegion, bubbleRegion, leverIcon, mushTexture, balloonTexture;
	
	/**
	 * Returns the same object as INSTANCE; the two are interchangeable.
	 */
	public static GameContext getInstance() {
	      return INSTANCE;
	   }

	/**
	 * upperOverlay must be non-null, or this throws before System.gc() runs; the gc call is only a
	 * request to the JVM.
	 */
	public void clearUpperOverlay() {
		upperOverlay.a.h();
		System.gc();
	}

    /**
     * Same as clearUpperOverlay but on lowerOverlay, with the same non-null precondition.
     */
    public void clearLowerOverlay() {
        lowerOverlay.a.h();
		System.gc();
    }
	
	// detaches and disposes the screen's children and then the screen itself, on the UI thread
	public void cleanupScreen(final i.a.c.f.e_2 screen) {
		// Returns as soon as the task is posted, so the screen may still be intact when the caller
		// continues; callers must not rely on the teardown having run.
		activity.runOnUiThread(new CleanupTask(this, screen));
	}

	/**
	 * Only delegates, so it posts the same teardown without waiting for it.
	 */
	public void leaveScene(i.a.c.f.e_2 screen) {
		cleanupScreen(screen);
	}

	// The work of cleanupScreen, for callers that post it themselves.
	public static class CleanupTask implements Runnable {
		/**
		 * The screen to tear down, fixed when the task is built; run() works only on this object.
		 */
		public final i.a.c.f.e_2 screen;

		/**
		 * Only the screen is kept; the task reads nothing else when it runs.
		 */
		public CleanupTask(GameContext context, i.a.c.f.e_2 screen) {
			this.screen = screen;
		}

			@Override
			public void run() {
				// The outer catch covers failures in size() or get(), for example an index that is
				// out of range if the list shrinks during the loop.
				try {
					// The bound is re-read on each pass; a null j_3 gives a bound of 0, so the
					// loop body never runs.
					for (int i= 0; i < (screen.j_3 == null ? 0 : screen.j_3.size()); i++) {
						try {
							// A failed cast or a null element throws into the inner catch, which
							// skips only this child and goes on with the next index.
							i.a.c.b_2 child = (i.a.c.b_2) (screen.j_3 == null ? null : screen.j_3.get(i));
							// Each child gets k(), v() and F() in this order; an exception in one
							// call skips that child's remaining calls but not later children.
							child.k();
							child.v();
							child.F();
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}

				// c0 is the list SoundSettingsScreen fills with its sliders and back button; it is
				// emptied before the screen's own calls. These calls run in one try block, so the
				// first exception silently skips every call after it, including the gc request.
				try {
					screen.c0.clear();
					screen.J0();
					screen.h0();
					screen.i0();
					screen.k();
					screen.v();
					screen.I0();
					screen.F();
					System.gc();
				} catch(Exception e){

				}
			}
	}
}
