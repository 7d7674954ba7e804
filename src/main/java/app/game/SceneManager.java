/*
 * Routes every screen change in the game through one shared instance. Each switching method first
 * passes loadingScene to setScene. It then adds a callback to engine.t that, on its first run,
 * removes itself, loads or reloads what the target screen needs into GameContext.INSTANCE fields,
 * builds the target scene and hands it to setScene. setScene stores the scene in engine.q and
 * currentScene and calls its onShow. The atlases, regions, sounds and background marker in
 * GameContext.INSTANCE persist between calls, and createSplashScene must run before
 * createMenuScene, which must run before any other switch.
 */
package app.game;

import app.game.scene.GameScene;
import app.game.scene.LevelScene2;
import app.game.scene.LoadingScene;
import app.game.scene.MenuScene;
import app.game.scene.SplashScreen;

import app.scene.BaseScene;

import com.gpg.supermarkrun.GameActivity;

import i.a.f.c.f_2;
import i.a.f.c.h.c.b_2;
import i.a.f.c.h.c.c_2;

import java.io.IOException;

public class SceneManager {

    //--------------------------------------------
    // VARIABLES
    //--------------------------------------------

    public BaseScene splashScene;
    /**
     * Built by createMenuScene and shown again by showMainMenu without being rebuilt.
     */
    public MenuScene menuScene;
    /**
     * Replaced by a new GameScene on each startLevel(engine, level) or showGameScene call, and set
     * back to null by showLevelSelect.
     */
    public BaseScene gameScene;
    /**
     * Created only in createMenuScene. Every show method and startLevel(engine, level) call
     * updateProgressBar on it first, so calling any of them earlier throws NullPointerException.
     */
    public LoadingScene loadingScene;
    /**
     * Stays null until the first showLevelSelect callback runs, and that null is what makes the
     * callback build levelSelectAtlas.
     */
    public BaseScene levelSelectScene;

    /**
     * Always holds the scene most recently written to engine.q by setScene.
     */
    public BaseScene currentScene;
    /**
     * Copied from GameContext when instance is constructed. If that value was still null at the
     * time, setScene reads it again on first use.
     */
    public i.a.b.a_2 engine = GameContext.INSTANCE.engine;

    /**
     * Constructed when the class is initialised, so its engine field takes whatever
     * GameContext.INSTANCE.engine holds at that moment.
     */
    public static final SceneManager instance = new SceneManager();

    /**
     * Shows loadingScene, preloads the boss sounds for the given level and clears both overlays.
     * It then defers texture loading and the GameScene build to a callback on engine.t. A level
     * that matches no sound branch, such as 15 or 75, loads no sound here at all.
     */
    public void startLevel(final i.a.b.a_2 engine,final int level) {
        loadingScene.updateProgressBar();
        this.setScene(this.loadingScene);
        // Each sound group is skipped while its tested field is non-null, so it is loaded at most
        // once until that field is cleared. Levels 10 and 20 share the boss1 sound, levels 30 and
        // 40 share the boss2 group, and levels 70 to 140 in steps of ten share the boss7 group.
        if(level == 10 || level == 20) {
            i.a.a.f.b_2.b("mfx/");
            try {
                if(GameContext.INSTANCE.boss1Walk == null) {
                    GameContext.INSTANCE.boss1Walk = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss1_walk.mp3");
                }
            } catch (final IOException e) {
                // The IOException is printed and swallowed, so the level still starts. boss1Walk
                // stays null, and the next call for level 10 or 20 tries the load again.
                e.printStackTrace();
            }
        } else if(level == 30 || level == 40) {
            i.a.a.f.b_2.b("mfx/");
            try {
                if(GameContext.INSTANCE.boss2Walk == null) {
                    // Only boss2Walk is tested, so once it is set, none of the four boss2 fields
                    // is assigned again.
                    GameContext.INSTANCE.boss2Walk = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss2_walk.mp3");
                    GameContext.INSTANCE.boss2Ground = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss2_ground.mp3");
                    GameContext.INSTANCE.boss2Jump = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss2_jump.mp3");
                    GameContext.INSTANCE.boss2StartFight = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss2_start_fight.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if(level == 50) {
            i.a.a.f.b_2.b("mfx/");
            try {
                if(GameContext.INSTANCE.bossSound5 == null) {
                    GameContext.INSTANCE.bossSound5 = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss5_sound.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if(level == 60) {
            i.a.a.f.b_2.b("mfx/");
            try {
                if(GameContext.INSTANCE.boss6Attack == null) {
                    GameContext.INSTANCE.boss6Attack = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss6_attack.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if(level == 70 || level == 80 || level == 90 || level == 100 || level == 110
                || level == 120 || level == 130 || level == 140) {
            i.a.a.f.b_2.b("mfx/");
            try {
                if(GameContext.INSTANCE.boss7Catch == null) {
                    // boss7Shot is loaded under the same null test on boss7Catch.
                    GameContext.INSTANCE.boss7Catch = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss7_catch.mp3");
                    GameContext.INSTANCE.boss7Shot = i.a.a.f.b_2.a(GameContext.INSTANCE.engine.c(), GameContext.INSTANCE.activity, "boss7_shot.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        // startLevel clears both overlays, while showLevelSelect clears only the lower one.
        GameContext.INSTANCE.clearLowerOverlay();
        GameContext.INSTANCE.clearUpperOverlay();
        // The callback runs only after setScene(loadingScene) above, so loadingScene is
        // currentScene for the whole time the loads below take.
        final i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(0.1F, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                // The callback removes its own timer first, so it runs only once even though it
                // was added to the caller's engine.
                engine.t.remove(timer);

                // The block below builds the shared atlases and fills them only while atlasMain,
                // atlasSecondary and atlasUi are all null. On every later call it takes the else
                // path further down.
                final GameContext GC = GameContext.INSTANCE;

                /* Load Game Textures */
                if (GC.atlasMain == null && GC.atlasSecondary == null && GC.atlasUi == null) {
                    GC.atlasMain = new c_2(GC.activity.a.l, 2048, 1024, f_2.g);
                    GC.atlasSecondary = new c_2(GC.activity.a.l, 1024, 1024, f_2.g);
                    GC.atlasUi = new c_2(GC.activity.a.l, 1024, 1024, f_2.g);
                    GC.atlasBackground = new c_2(GC.activity.a.l, 1024, 1024, f_2.g);
                    GC.atlasHazards = new c_2(GC.activity.a.l, 1024, 1024, f_2.g);
                    GC.atlasBoss = new c_2(GC.activity.a.l, 1920, 1700, f_2.g);
                    GC.atlasBonusBackground = new c_2(GC.activity.a.l, 1024, 512, f_2.g);
                    GC.atlasDestroyBlock = new c_2(GC.activity.a.l, 256, 512, f_2.j);
                    // Every region assignment below draws on one of the atlas fields created just
                    // above, so these lines must follow the eight constructions.
                    b_2.e("gfx/game/");
                    GC.bonusBlockRegion = b_2.d(GC.atlasMain, GC.activity, "bonusblock.png", 6, 1);
                    GC.destroyBlockRegion = b_2.d(GC.atlasDestroyBlock, GC.activity, "destroyblock_new.png", 3, 3);
                    GC.standDestBlockRegion = b_2.d(GC.atlasMain, GC.activity, "stand_dest_block.png", 3, 1);
                    // The chained assignment leaves both fields referring to the same returned
                    // object. The other chained lines below work the same way.
                    GC.mushTexture = GC.mushroomRegion = b_2.b(GC.atlasMain, GC.activity, "mushroom.png");
                    GC.balloonTexture = GC.balloonRegion = b_2.b(GC.atlasMain, GC.activity, "baloon.png");
                    GC.flowerShotRegion = b_2.d(GC.atlasMain, GC.activity, "flower_shot.png", 4, 1);
                    GC.starTexture = GC.bonusStarRegion = b_2.d(GC.atlasMain, GC.activity, "bstar.png", 4, 1);
                    GC.texture = GC.coinRegion = b_2.d(GC.atlasMain, GC.activity, "coin.png", 4, 1);
                    GC.diamondTexture = GC.diamondRegion = b_2.d(GC.atlasMain, GC.activity, "diamond.png", 2, 1);
                    GC.shotRenderer = GC.flameBulletRegion = b_2.d(GC.atlasMain, GC.activity, "flame_bullet.png", 4, 1);
                    GC.bonusCloudsRegion = b_2.d(GC.atlasMain, GC.activity, "clouds_bonus.png", 2, 1);
                    // seaAtlas is a local, so nothing outside this block keeps it. load() is
                    // called on it right after its one region is taken, instead of in the try
                    // block below.
                    i.a.f.c.h.c.a_2 seaAtlas = new i.a.f.c.h.c.a_2(GC.activity.a.l, 16, 512, f_2.h);
                    GC.seaBackRegion = b_2.a(seaAtlas, GC.activity, "sea_back.png", 0, 0);
                    seaAtlas.load();
                    b_2.d(GC.atlasMain, GC.activity, "moving_platform.png", 1, 1);
                    GC.platformRegion = b_2.d(GC.atlasMain, GC.activity, "platforms_3.png", 1, 1);
                    GC.platformCircleRegion = b_2.b(GC.atlasMain, GC.activity, "platform_circle.png");
                    GC.bubbleRegion = GC.swimBubbleRegion = b_2.b(GC.atlasMain, GC.activity, "swim_bubble.png");
                    GC.plusCoinsButtonRegion = b_2.d(GC.atlasMain, GC.activity, "plus_coins_button.png", 2, 1);
                    GC.resumeButtonRegion = b_2.d(GC.atlasMain, GC.activity, "resume_button.png", 2, 1);
                    GC.restartButtonRegion = b_2.d(GC.atlasMain, GC.activity, "restart_button.png", 2, 1);
                    GC.reviveButtonRegion = b_2.d(GC.atlasMain, GC.activity, "revive_button.png", 2, 1);
                    GC.skipButtonRegion = b_2.d(GC.atlasMain, GC.activity, "skip_button.png", 2, 1);
                    GC.doubleCoinButtonRegion = b_2.d(GC.atlasMain, GC.activity, "x2coin_button.png", 2, 1);
                    GC.selectLevelButtonRegion = b_2.d(GC.atlasSecondary, GC.activity, "selectlevel_button.png", 2, 1);
                    GC.starRegion = b_2.d(GC.atlasMain, GC.activity, "star.png", 2, 1);
                    GC.trampolineRegion = b_2.d(GC.atlasSecondary, GC.activity, "trampoline.png", 1, 3);
                    GC.beetleRegion = b_2.d(GC.atlasSecondary, GC.activity, "beetle.png", 9, 1);
                    GC.snowballRegion = b_2.d(GC.atlasHazards, GC.activity, "snowball.png", 1, 1);
                    GC.dropRegion = GC.eggRegion = b_2.d(GC.atlasMain, GC.activity, "egg.png", 2, 1);
                    GC.frogRegion = b_2.d(GC.atlasMain, GC.activity, "frog.png", 5, 1);
                    GC.spiderRegion = b_2.d(GC.atlasMain, GC.activity, "spider.png", 3, 1);
                    GC.cannonRegion = b_2.d(GC.atlasMain, GC.activity, "cannon.png", 5, 1);
                    GC.fallBlockEnemyRegion = b_2.d(GC.atlasMain, GC.activity, "fall_block_enemy.png", 3, 2);
                    GC.iceFallingBlockRegion = b_2.d(GC.atlasMain, GC.activity, "ice_falling_block.png", 3, 1);
                    GC.flyingFishRegion = b_2.d(GC.atlasMain, GC.activity, "flying_fish.png", 2, 1);
                    GC.snailRegion = b_2.d(GC.atlasMain, GC.activity, "snail.png", 5, 1);
                    GC.vbirdRegion = b_2.d(GC.atlasSecondary, GC.activity, "vbird.png", 5, 1);
                    GC.seaBombRegion = b_2.d(GC.atlasSecondary, GC.activity, "sea_bomb.png", 5, 1);
                    GC.seaFishRegion = b_2.d(GC.atlasSecondary, GC.activity, "sea_fish.png", 5, 1);
                    GC.crabRegion = b_2.d(GC.atlasSecondary, GC.activity, "crab.png", 5, 1);
                    GC.octopusRegion = b_2.d(GC.atlasSecondary, GC.activity, "octopus.png", 3, 1);
                    GC.beeRegion = b_2.d(GC.atlasMain, GC.activity, "bee.png", 7, 1);
                    GC.castleFinishRegion = b_2.b(GC.atlasSecondary, GC.activity, "castle_finish.png");
                    GC.hedgehogRegion = b_2.d(GC.atlasSecondary, GC.activity, "hedgehog.png", 3, 1);
                    GC.turtleRegion = b_2.d(GC.atlasSecondary, GC.activity, "turtle.png", 4, 1);
                    GC.birdRegion = b_2.d(GC.atlasSecondary, GC.activity, "bird.png", 2, 5);
                    GC.jumpArrowRegion = b_2.d(GC.atlasMain, GC.activity, "jump_arrow.png", 2, 1);
                    GC.downButtonRegion = b_2.d(GC.atlasMain, GC.activity, "down_button.png", 2, 1);
                    GC.shotButtonRegion = b_2.d(GC.atlasMain, GC.activity, "shot_button.png", 2, 1);
                    GC.shotByCoinButtonRegion = b_2.d(GC.atlasMain, GC.activity, "shot_by_coin_button.png", 2, 1);
                    GC.aButtonRegion = b_2.d(GC.atlasMain, GC.activity, "a_button.png", 2, 1);
                    GC.dPadRegion = b_2.b(GC.atlasUi, GC.activity, "d_pad.png");
                    GC.dPadButtonRegion = b_2.d(GC.atlasUi, GC.activity, "dpad_button.png", 2, 1);
                    GC.playerRegion = GC.characterMarkRegion = b_2.d(GC.atlasUi, GC.activity, "character_mark.png", 9, 4);
                    GC.pauseButtonRegion = b_2.d(GC.atlasUi, GC.activity, "pause_button.png", 2, 1);
                    GC.arrowRegion = b_2.d(GC.atlasUi, GC.activity, "arrow_150.png", 2, 1);
                    GC.chainRegion = b_2.b(GC.atlasHazards, GC.activity, "chain.png");
                    GC.chain2Region = b_2.b(GC.atlasHazards, GC.activity, "chain2.png");
                    GC.shotRegion = GC.bossBoneRegion = b_2.d(GC.atlasHazards, GC.activity, "boss_bone.png", 1, 1);
                    GC.iceShardRegion = b_2.d(GC.atlasHazards, GC.activity, "iceshard.png", 1, 1);
                    GC.cactusRegion = b_2.d(GC.atlasHazards, GC.activity, "cactus.png", 4, 1);
                    GC.sawRegion = b_2.d(GC.atlasHazards, GC.activity, "saw.png", 1, 1);
                    GC.flagStandRegion = b_2.b(GC.atlasUi, GC.activity, "flag_stand.png");
                    GC.flagWavingRegion = b_2.d(GC.atlasHazards, GC.activity, "flag_waving2.png", 2, 1);
                    GC.castleFireballRegion = b_2.d(GC.atlasHazards, GC.activity, "castle_fireball.png", 5, 1);
                    GC.castleIceballRegion = b_2.d(GC.atlasHazards, GC.activity, "castle_iceball.png", 5, 1);
                    GC.bonusBackgroundRegion = b_2.b(GC.atlasBonusBackground, GC.activity, "background_under_bonus.png");
                    // Each atlas gets o(...) and then a.load(), in this order. If any call throws,
                    // the catch logs under the tag "AndEngine" and the atlases after it in this
                    // list get neither call. atlasBonusBackground is given (0, 0, 0) where the
                    // others get (0, 1, 1).
                    try {
                        GC.atlasMain.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.atlasMain.a.load();
                        GC.atlasSecondary.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.atlasSecondary.a.load();
                        GC.atlasUi.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.atlasUi.a.load();
                        GC.atlasHazards.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.atlasHazards.a.load();
                        GC.atlasBonusBackground.o(new i.a.f.c.h.d.e.a_2<>(0, 0, 0));
                        GC.atlasBonusBackground.a.load();
                        GC.atlasDestroyBlock.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.atlasDestroyBlock.a.load();
                    } catch (final i.a.f.c.h.d.e.b_2.a_2 e) {
                        i.a.h.f.a_2.a("AndEngine", e);
                    }
                } else {
                    // This reload path calls a.load() on three atlases only and never o(...).
                    // atlasHazards, atlasBonusBackground and atlasDestroyBlock get no call here,
                    // and atlasBackground and atlasBoss are handled below on every call.
                    GC.atlasMain.a.load();
                    GC.atlasSecondary.a.load();
                    GC.atlasUi.a.load();
                }

                /* Load Boss Textures */
                b_2.e("gfx/game/");
                // The boss image follows the level in bands of twenty: up to 20 gives boss1, 21 to
                // 40 boss2, and so on, with 101 to 120 giving boss6. Anything above 120 gives
                // boss7. For example, level 45 takes boss3.png, level 150 takes boss7.png, and
                // level 0 or below takes boss1.png. Every band passes the same atlasBoss.
                if(level <= 20) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss1.png", 5, 2);
                } else if(level > 20 && level <= 40) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss2.png", 4, 2);
                } else if(level > 40 && level <= 60) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss3.png", 4, 2);
                } else if(level > 60 && level <= 80) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss4.png", 4, 4);
                } else if(level > 80 && level <= 100) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss5.png", 4, 4);
                } else if(level > 100 && level <= 120) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss6.png", 4, 4);
                } else if(level > 120) {
                    GC.bossTexture = b_2.d(GC.atlasBoss, GC.activity, "boss7.png", 4, 5);
                }

                try {
                    // atlasBoss goes through o(...) and a.load() on every startLevel, unlike the
                    // shared atlases above.
                    GC.atlasBoss.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 0));
                    GC.atlasBoss.a.load();
                } catch (final i.a.f.c.h.d.e.b_2.a_2 e) {
                    i.a.h.f.a_2.a("AndEngine", e);
                }
                // Records whether backgroundLayers was refilled. That decides below whether
                // atlasBackground also gets o(...) before a.load().
                boolean changedAtlasLoad = false;
                // Multiples of ten are tested before the bands, so level 30 gets
                // background_castle.png with marker 7 rather than the rainforest pair. Each branch
                // clears and refills backgroundLayers only when currentBackground differs from its
                // own marker. Two levels in a row from the same band, such as 21 then 22,
                // therefore keep the list and leave changedAtlasLoad false.
                if (level % 10 == 0) {
                    if (GC.currentBackground != 7) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_castle.png"));
                        GC.currentBackground = 7;
                        changedAtlasLoad = true;
                    }
                } else if(level <= 20) {
                    if(GC.currentBackground != 1) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_desert1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_desert2.png"));
                        GC.currentBackground = 1;
                        changedAtlasLoad = true;
                    }
                } else if(level > 20 && level <= 40) {
                    if(GC.currentBackground != 2) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_rainforest1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_rainforest2.png"));
                        GC.currentBackground = 2;
                        changedAtlasLoad = true;
                    }
                } else if(level > 40 && level <= 60) {
                    if(GC.currentBackground != 4) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_wildwest1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_wildwest2.png"));
                        GC.currentBackground = 4;
                        changedAtlasLoad = true;
                    }
                } else if(level > 60 && level <= 80) {
                    if(GC.currentBackground != 5) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_lavacave1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_lavacave2.png"));
                        GC.currentBackground = 5;
                        changedAtlasLoad = true;
                    }
                } else if(level > 80 && level <= 100) {
                    if(GC.currentBackground != 6) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_beach1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_beach2.png"));
                        GC.currentBackground = 6;
                        changedAtlasLoad = true;
                    }
                } else if(level > 100 && level <= 120) {
                    if(GC.currentBackground != 8) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_ice1.png"));
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_ice2.png"));
                        GC.currentBackground = 8;
                        changedAtlasLoad = true;
                    }
                } else if (level > 140 && level <= 160) {
                    if(GC.currentBackground != 10) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_pyramid.png"));
                        GC.currentBackground = 10;
                        changedAtlasLoad = true;
                    }
                } else {
                    if(GC.currentBackground != 9) {
                        GC.backgroundLayers.clear();
                        GC.backgroundLayers.add(b_2.b(GC.atlasBackground,
                                GC.activity, "background_second_ice.png"));
                        GC.currentBackground = 9;
                        changedAtlasLoad = true;
                    }
                }
                // When the marker was unchanged, atlasBackground only gets a.load(), just as the
                // shared atlases do on their reload path.
                if (changedAtlasLoad) {
                    try {
                        GC.atlasBackground.o(new i.a.f.c.h.d.e.a_2<>(0, 0, 0));
                        GC.atlasBackground.a.load();
                    } catch (final i.a.f.c.h.d.e.b_2.a_2 e) {
                        i.a.h.f.a_2.a("AndEngine", e);
                    }
                } else {
                    GC.atlasBackground.a.load();
                }
                // The scene is built after every asset step above, including any failure caught
                // and logged, so a level is created even when an atlas call threw.
                gameScene = new GameScene(level);
                setScene(gameScene);
            }
        });
        // The timer goes on the caller's engine, not on loadingScene. The callback removes it from
        // that same engine.
        engine.t.add(timer);
    }

    /**
     * Shows the level select screen. The level select atlas is built on the first visit only, but
     * a new LevelScene2 is made on every visit.
     */
    public void showLevelSelect(final i.a.b.a_2 engine) {
        loadingScene.updateProgressBar();
        setScene(loadingScene);
        // Drops the reference to the last level scene before the switch, so gameScene is null
        // while level select is shown.
        gameScene = null;
        GameContext.INSTANCE.clearLowerOverlay();
        final i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(0.1F, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                engine.t.remove(timer);

                final GameContext GC = GameContext.INSTANCE;

                // levelSelectScene is assigned only at the end of this callback, so the build path
                // runs on the first visit and every later visit takes the plain a.load() path.
                if(levelSelectScene == null) {
                    GC.levelSelectAtlas = new c_2(GC.activity.a.l, 1024, 1024, f_2.g);
                    b_2.e("gfx/level_select/");
                    GC.levelButtonRegion = GC.blankButtonRegion = b_2.d(GC.levelSelectAtlas, GC.activity, "blank_button.png", 3, 1);
                    GC.leftButtonRegion = GC.prevButtonRegion = b_2.d(GC.levelSelectAtlas, GC.activity, "button_prev.png", 2, 1);
                    GC.worldArrowRegion = GC.changeArrowRegion = b_2.d(GC.levelSelectAtlas, GC.activity, "changearrow.png", 2, 1);
                    GC.rightButtonRegion = GC.storeButtonRegion = b_2.d(GC.levelSelectAtlas, GC.activity, "store_button.png", 2, 1);
                    GC.starsRegion = b_2.d(GC.levelSelectAtlas, GC.activity, "stars.png", 1, 3);
                    GC.milestoneRegion = GC.castleRegion = b_2.b(GC.levelSelectAtlas, GC.activity, "castle.png");
                    b_2.e("gfx/menu/");
                    b_2.b(GC.levelSelectAtlas, GC.activity, "video_reward.png");
                    b_2.b(GC.levelSelectAtlas, GC.activity, "more_games_btn.png");
                    try {
                        GC.levelSelectAtlas.o(new i.a.f.c.h.d.e.a_2<>(0, 1, 1));
                        GC.levelSelectAtlas.a.load();
                    } catch (final i.a.f.c.h.d.e.b_2.a_2 e) {
                        i.a.h.f.a_2.a("AndEngine", e);
                    }
                } else {
                    GC.levelSelectAtlas.a.load();
                }
                // Menu mode is switched off here and switched back on only by showMainMenu or
                // createMenuScene.
                GC.activity.setMenuMode(false);
                levelSelectScene = new LevelScene2();
                setScene(levelSelectScene);
            }
        });
        engine.t.add(timer);
    }

    /**
     * Returns to the existing menuScene without rebuilding it. The callback only calls a.load() on
     * levelAtlas, so both createMenuScene and whatever sets levelAtlas must have run first, or it
     * throws NullPointerException.
     */
    public void showMainMenu(final i.a.b.a_2 engine) {
        loadingScene.updateProgressBar();
        this.setScene(loadingScene);

        final i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(0.1F, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                engine.t.remove(timer);
                GameContext.INSTANCE.levelAtlas.a.load();
                GameContext.INSTANCE.activity.setMenuMode(true);
                setScene(menuScene);
            }
        });
        engine.t.add(timer);
    }

    /**
     * Loads no sounds or textures itself, unlike startLevel. After loadingScene is set, it only
     * builds a new GameScene for the level and passes it to setScene.
     */
    public void showGameScene(final i.a.b.a_2 engine, final int level) {
        loadingScene.updateProgressBar();
        this.setScene(loadingScene);

        final i.a.b.d.f.b_2 timer = new i.a.b.d.f.b_2(0.1F, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                engine.t.remove(timer);
                gameScene = new GameScene(level);
                setScene(gameScene);
            }
        });
        engine.t.add(timer);
    }

    /**
     * Must run before createMenuScene, which calls onSceneStop on splashScene.
     */
    public void createSplashScene() {
        splashScene = new SplashScreen();
        setScene(splashScene);
    }

    /**
     * Makes the loading screen (every switch uses it) and the menu, shows the menu and disposes the
     * splash.
     */
    public void createMenuScene() {
        loadingScene = new LoadingScene();
        menuScene = new MenuScene();
        // GameContext keeps its own reference to the same MenuScene object.
        GameContext.INSTANCE.menuScene = menuScene;
        GameContext.INSTANCE.activity.setMenuMode(true);
        setScene(menuScene);
        // onSceneStop runs only after the menu has been set, and splashScene is then nulled. A
        // second call to createMenuScene therefore throws NullPointerException here.
        splashScene.onSceneStop();
        splashScene = null;
    }

    // The call forms other screens use, joined onto the methods above.
    public void openLevels(GameActivity activity) {
        // activity.a is passed as the engine, so the level select callback is added to
        // activity.a.t.
        showLevelSelect(activity.a);
    }

    public void reloadLevel(GameActivity activity, int level) {
        // Goes through showGameScene, so it skips all the sound and texture loading done by
        // startLevel.
        showGameScene(activity.a, level);
    }

    /**
     * Despite its name, this overload opens level select rather than a level, since it takes no
     * level number.
     */
    public void startLevel(i.a.b.a_2 engine) {
        showLevelSelect(engine);
    }

    public static enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_LEVELSELECT
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public void setScene(BaseScene scene) {
        // The static instance may have been constructed before GameContext.INSTANCE.engine was
        // set, so the field is filled in here on the first switch after that.
        if (this.engine == null) {
            this.engine = GameContext.INSTANCE.engine;
        }
        // engine.q and currentScene are both written before onShow runs, and nothing is called on
        // the scene being replaced. A null scene throws at onShow after both fields already point
        // to null.
        this.engine.q = scene;
        currentScene = scene;
        scene.onShow();
    }

}
