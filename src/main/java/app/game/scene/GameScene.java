/*
 * Builds a level from a tiled map and then runs it frame by frame. createScene loads the map,
 * joins solid tiles into static ground boxes and places the player and the bonus area first,
 * because createObject hands the player to platforms and enemies. It then turns every map object
 * into an actor, body or record, and builds the fireball and debris pools, the HUD and the opening
 * curtain. Each frame p0 watches pipes and the flag, and each enemy's updateBehavior goes through
 * touchEnemy and resolveCollision, which can lead to hurtPlayer, gameOver and a revive through
 * spawnPlayer. Blocks, ground boxes and the player's trail share one key: a body's centre in
 * pixels, rounded.
 */
package app.game.scene;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.gpg.supermarkrun.R;

import app.billing.LevelPrefs;
import app.billing.PlayGamesPrefs;
import app.billing.Point;
import app.billing.PointF;
import app.game.GameContext;
import app.game.SceneManager;
import app.game.WorldDisposer;
import app.game.enemy.BossEnemy;
import app.game.enemy.BouncingEnemy;
import app.game.enemy.Chaser;
import app.game.enemy.DropEnemy;
import app.game.enemy.Enemy;
import app.game.enemy.FallingBlock;
import app.game.enemy.FallingBody;
import app.game.enemy.KinematicEnemy;
import app.game.enemy.SawBlade;
import app.game.enemy.ScriptedActor;
import app.game.enemy.ScrollingEnemy;
import app.game.enemy.SpikeEnemy;
import app.game.enemy.SpikeEnemy2;
import app.game.enemy.Spring;
import app.game.enemy.StaticHazard;
import app.game.enemy.TriggeredActor;
import app.game.levels.TriggerActor;
import app.game.platforms.BouncingPlatform;
import app.game.platforms.DescendingPlatform;
import app.game.platforms.Lever;
import app.game.platforms.MovingPlatform;
import app.game.platforms.PhysicsSprite;
import app.game.platforms.PlatformSegment;
import app.game.platforms.PlatformSpawner;
import app.game.platforms.PlayerEntity;
import app.game.platforms.QuestionBlock;
import app.game.platforms.RotatingPlatform;
import app.game.platforms.StartRiseListener;
import app.game.platforms.TriggerBlock;
import app.game.platforms.TriggerBody;
import app.game.ui.LevelCompleteScene;
import app.scene.BaseScene;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The level being played: its map (assets level/*.tmx), physics world, player, HUD, clock and end.
 * Map objects carry their kind in "type"; positions are pixels from the top-left as in the file,
 * turned here into centres with y up.
 */
public class GameScene extends BaseScene implements PlayerEntity.PlayerListener {
    // Collision categories: 1 ground, 2 player, 4 items, 8 enemies, 16 fireballs, 32 the wall left of
    // the camera, 128 walls only enemies and items meet (Enemy.defeat and the item fixtures use 139/129).
    public static FixtureDef groundFixture = d.g.d.w.q.r(0, 0, 0, false, (short) 1, (short) -1, (short) 0);
    /**
     * With the categories above, mask 139 is 1 + 2 + 8 + 128, so enemies meet ground, the player,
     * each other and the enemy-only walls.
     */
    public static FixtureDef enemyFixture = d.g.d.w.q.r(1, 0, 0, false, (short) 8, (short) 139, (short) 0);
    /**
     * octopusFixture and birdFixture are the same object as fixtureDef, so a change to any of the
     * three changes all of them; mask 2 lets it meet only the player.
     */
    public static FixtureDef fixtureDef = d.g.d.w.q.r(1, 0, 0, true, (short) 8, (short) 2, (short) 0), octopusFixture = fixtureDef, birdFixture = fixtureDef;
    /**
     * Category 128 with mask 8: these walls stop enemies and let the player pass.
     */
    public static FixtureDef enemyObstacleFixture = d.g.d.w.q.r(0, 0, 0, false, (short) 128, (short) 8, (short) 0);
    /**
     * Fireballs are category 16 with mask 1, so they meet only the ground; touchEnemy finds their
     * hits on enemies by overlap rather than by contact.
     */
    public static FixtureDef bulletFixture = d.g.d.w.q.r(1, 0, 0, false, (short) 16, (short) 1, (short) 0);

    /** What resolveCollision found: the player touched its left or right side, or the contact is over. */
    public enum ContactResult { ON_LEFT, ON_RIGHT, INTERSECTED, NONE }

    /**
     * Drives mapFor, the boss type table, the curtain text and the check that a saved player form
     * came from the level before this one.
     */
    public int levelNumber;
    public i.a.d.a.a.a_2 physicsWorld;
    public PlayerEntity player;
    public i.a.d.b.a_2 tiledLevel;
    /**
     * Map height in pixels; every map y, measured down from the top, becomes y up as mapHeight
     * minus that y.
     */
    public float mapHeight;
    public int tileWidth;
    public i.a.a.e.a_2 sceneMusic;
    public PlayGamesPrefs coinStore;
    public LevelPrefs prefsStore;
    public LevelCompleteScene resultsScene;
    /**
     * coinCount starts from the stored total and is written back in disposeLevel; coinsCollected
     * counts only this level's coins.
     */
    public int coinCount, coinsCollected, scoreValue, bonusScore, enemiesKilled, blocksDestroyed, hiddenBlocksFound;
    /**
     * timeLeft starts at 300, so bonusScore starts at 3000; activeTriggerCount starts as the
     * number of crumbling blocks.
     */
    public int gemCount, totalGemCount, timeLeft, bullets, bulletPrice = 1, backgroundType, activeTriggerCount;
    public int groundContacts, nextDebris, reviveCounter;
    /**
     * finishSequence and levelEnding are always set and cleared together in the code shown;
     * levelEnding blocks the flag check, hurtPlayer, gameOver and Back.
     */
    public boolean finishSequence, finishReached, levelEnding, chaseActive, canHitBlock, enterFlag, bonusUnderwater;
    public boolean isBulletUpgradeEnabledFlagActive = true, onTrap, bounceActive, inBonusArea, bonusSwimming, frozen;
    // bonusStartX and bonusEndX are x bounds: where the main level ends and the bonus area begins, and
    // the bonus area's right end. fallX is where a pipe drops the player into it; spawnX/spawnY (map
    // coordinates, y from the top) where the way back comes out.
    public float bonusStartX, bonusEndX, liftExitX, fallX, spawnX, spawnY;
    /**
     * flagX stays -1 when the map has no flag, and p0 only checks the flag while flagX is
     * positive; flagBottom is the y (up) of the flag object's lower edge.
     */
    public float flagX = -1, flagBottom, hurtCooldown;
    /**
     * Number of HUD children that existed before createHud, so disposeLevel removes only the ones
     * this level added.
     */
    public int hudStart;
    // hudLayer is the camera's HUD, which the pause, shop and revive screens move out of sight and back.
    public i.a.c.a_2 hudLayer, coinLayer, bonusBackdrop, bonusClouds;
    public i.a.c.i.b_2 timeLabel, scoreLabel, coinLabel, bombLabel, powerLabel;
    public i.a.c.h.e_2 leftIndicator, rightIndicator, jumpButton, shootButton, downButton, heartIcon;
    /**
     * Never part of controls: p0 adds it to the touch list only while the down button shows, and
     * removeControls removes it separately.
     */
    public ElevatorAction downTouchArea;
    public ArrayList<i.a.c.a_2> controls = new ArrayList<>();
    public ArrayList<i.a.c.h.d_2> backgrounds = new ArrayList<>();
    /**
     * One entry per pipe object: left x, right x, the y (up) of the object's lower edge, and 1 for
     * "pipe" or 0 for "exitpipe".
     */
    public ArrayList<float[]> pipes = new ArrayList<>();
    /**
     * Three fireballs are made once, parked at (-100, -100) and reused; touchEnemy skips any whose
     * body is not active.
     */
    public ArrayList<PhysicsEntity> fireballs = new ArrayList<>();
    public ArrayList<SpikeEnemy> spikeEnemies = new ArrayList<>();
    public ArrayList<FallingBody> flyingEnemies = new ArrayList<>();
    public ArrayList<BumpOwner> hiddenBlocks = new ArrayList<>();
    /**
     * Each entry is a set of four debris bodies from debris(); createScene makes two sets.
     */
    public List<Body[]> hiddenBlockBodies = new ArrayList<>();
    public TriggerBlock[] destroyBlocks;
    public ZigzagPlatformLevel[] zigzagPlatforms;
    public MovingPlatform[] gravityPlatforms;
    /**
     * Indexed [column][row] of map cells; each BumpOwner writes itself into its own cell.
     */
    public Object[][] blockGrid;
    public ArrayDeque<Point> playerTrail = new ArrayDeque<>();
    /**
     * Keyed by the rounded pixel centre of a block; updateBlockBodies looks a block up by the same
     * key.
     */
    public HashMap<Point, DestroyableBlock> destroyableBlocks = new HashMap<>();
    /**
     * Maps a rounded pixel centre to a width and height, for ground boxes from addGround and for
     * blocks, all under the same key format.
     */
    public HashMap<Point, PointF> physicsTiles = new HashMap<>();

    /**
     * The whole level is built inside the constructor, so the scene is complete as soon as it is
     * created.
     */
    public GameScene(int level) {
        super(0);
        levelNumber = level;
        createScene();
    }

    @Override
    public void createScene() {
        game.gameScene = this;
        coinStore = PlayGamesPrefs.getInstance(activity);
        prefsStore = LevelPrefs.getInstance(activity);
        coinCount = coinStore.getCoinsCollected();
        // Bullets carried over between levels come from the stored "bullets" value, or 0 when
        // there is none.
        bullets = prefsStore.getInt("bullets", 0);
        timeLeft = 300;
        bonusScore = timeLeft * 10;
        sceneMusic = game.levelMusic;
        // Gravity points down at 40 units a second squared; the world works in metres of 32
        // pixels, which is why positions are divided by 32 before they reach a body.
        physicsWorld = new i.a.d.a.a.a_2(new Vector2(0, -40), false);
        physicsWorld.setContactListener(new ContactHandler(this));
        t0(physicsWorld);
        for (i.a.f.c.j.b_2 layer : game.backgroundLayers) {
            i.a.c.h.d_2 background = new i.a.c.h.d_2(600, 352, layer, stage);
            backgrounds.add(background);
            g0(background);
        }
        i.a.d.b.e_2 map;
        try {
            map = new i.a.d.b.c_2(activity.getAssets()).a(mapFor(levelNumber));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Stays 0 until a "bonus" object moves it; otherwise the main level is the whole map
        // width.
        mapHeight = map.c * map.e;
        tileWidth = map.d;
        // Without a "bonus" object both bounds are the full map width, so the flag check and the
        // camera cover the whole map.
        bonusStartX = bonusEndX = map.b * map.d;
        // Columns by rows, matching the [blockColumn][blockRow] writes in BumpOwner.
        blockGrid = new Object[map.b][map.c];
        tiledLevel = map.f.get(0);
        g0(tiledLevel);
        // Ground is built before any object, so blocks registered later in physicsTiles can
        // replace a ground entry that has the same centre key.
        addGround(tiledLevel);
        coinLayer = new i.a.c.a_2(0, 0, 0, 0);
        g0(coinLayer);
        ArrayList<i.a.d.b.d_2> objects = new ArrayList<>();
        for (i.a.d.b.f_2 group : map.g) objects.addAll(group.b);
        // First pass, for "player" and "bonus" only: createObject passes player to many actors,
        // and the camera bounds need bonusStartX. The spawn point is the object's centre measured
        // from the top, which spawnPlayer flips.
        for (i.a.d.b.d_2 object : objects) {
            if ("player".equals(object.g)) spawnPlayer(object.a + object.c / 2f, object.b + object.d / 2f);
            if ("bonus".equals(object.g)) bonusArea(object);
        }
        ArrayList<TriggerBlock> crumbling = new ArrayList<>();
        ArrayList<ZigzagPlatformLevel> zigzags = new ArrayList<>();
        ArrayList<MovingPlatform> moving = new ArrayList<>();
        // Second pass over every object; "player" and "bonus" reach the default branch there and
        // come back as null.
        for (i.a.d.b.d_2 object : objects) {
            Object made = createObject(object);
            if (made instanceof TriggerBlock) crumbling.add((TriggerBlock) made);
            if (made instanceof ZigzagPlatformLevel) zigzags.add((ZigzagPlatformLevel) made);
            if (made instanceof MovingPlatform) moving.add((MovingPlatform) made);
        }
        // Split out by type, so later code reaches the crumbling blocks, zigzag platforms and
        // moving platforms without searching the children.
        destroyBlocks = crumbling.toArray(new TriggerBlock[0]);
        activeTriggerCount = destroyBlocks.length;
        zigzagPlatforms = zigzags.toArray(new ZigzagPlatformLevel[0]);
        gravityPlatforms = moving.toArray(new MovingPlatform[0]);
        for (int i = 0; i < 3; i++) {
            PhysicsEntity bullet = new PhysicsEntity(this, -100, -100, game.flameBulletRegion, stage, physicsWorld, bulletFixture);
            fireballs.add(bullet);
            g0(bullet);
        }
        for (int i = 0; i < 2; i++) hiddenBlockBodies.add(debris());
        // The camera is limited to x from 0 to bonusStartX, so a bonus area to the right stays out
        // of its range.
        camera.D(0, 0, bonusStartX, mapHeight);
        // Runs after all objects exist.
        player.updateLineBody();
        finishReached = true;
        resultsScene = new LevelCompleteScene(stage);
        createHud();
        t0(new i.a.b.d.f.b_2(1, true, new HurryUpTimer(this)));
        startCurtain();
    }

    /** A handful of maps: a boss arena every tenth level, the others taking turns. */
    public static String mapFor(int level) {
        // level 10 gives boss.tmx; level 1 gives (0 % 3) + 1 = 1.tmx; level 5 gives (4 % 3) + 1 =
        // 2.tmx; level 11 wraps to 1.tmx again.
        return level % 10 == 0 ? "level/boss.tmx" : "level/" + ((level - 1) % 10 % 3 + 1) + ".tmx";
    }

    /**
     * Each run of solid cells in a row becomes one static "ground" box, with the same run in the rows
     * below it: so a box's top is open ground, and the revive (which stands the player on the top of
     * the last box the feet touched, even at its side) never puts him inside the row above.
     */
    public void addGround(i.a.d.b.a_2 layer) {
        // Marks cells already covered by a box that began in a row above, so they are not boxed
        // twice.
        boolean[][] joined = new boolean[layer.Y][layer.X];
        for (int row = 0; row < layer.Y; row++) {
            for (int col = 0; col < layer.X; col++) {
                // Empty cells and cells already covered are skipped; a non-empty cell reached here
                // always starts a run, because col jumps to each run's end.
                if (layer.getTileGid(col, row) == 0 || joined[row][col]) continue;
                // A row below joins the box only when it holds exactly the same run: it must start
                // at col (runEnd gives -1 otherwise) and end at end.
                int end = runEnd(layer, col, row), rows = 1;
                for (; row + rows < layer.Y && runEnd(layer, col, row + rows) == end; rows++) {
                    for (int c = col; c <= end; c++) joined[row + rows][c] = true;
                }
                // Example with 32-pixel tiles and mapHeight 640: rows 0 and 1 both solid over
                // columns 2..4 give one box with w = 96 and h = 64, centred at x = 64 + 48 = 112
                // and y = 640 - 0 - 32 = 608. If row 2 is solid over 2..6, its run ends at 6, not
                // 4, so it gets a box of its own.
                float w = (end - col + 1) * tileWidth, h = rows * layer.a0;
                float x = col * tileWidth + w / 2, y = mapHeight - row * layer.a0 - h / 2;
                d.g.d.w.q.l(physicsWorld, x, y, w, h, BodyDef.BodyType.StaticBody, groundFixture).setUserData("ground");
                // Keyed by the rounded centre in pixels, the same value recordPlayerTrail builds
                // from a ground body's position, so a trail point finds its box size here.
                physicsTiles.put(new Point(Math.round(x), Math.round(y)), new PointF(w, h));
                // The loop's col++ then moves on to the first column after the run.
                col = end;
            }
        }
    }

    /** The last column of the run of solid cells that starts at col in row, or -1 when none starts there. */
    public static int runEnd(i.a.d.b.a_2 layer, int col, int row) {
        // The && binds tighter than ||, so -1 means an empty cell, or a solid cell whose left
        // neighbour is also solid and so does not start a run. A row "X X X . X" gives runEnd 2 at
        // column 0, -1 at column 1 and 4 at column 4.
        if (layer.getTileGid(col, row) == 0 || col > 0 && layer.getTileGid(col - 1, row) != 0) return -1;
        while (col + 1 < layer.X && layer.getTileGid(col + 1, row) != 0) col++;
        return col;
    }

    /** The area right of the main level that pipes lead to: x range, drop point, and 2 = under water. */
    public void bonusArea(i.a.d.b.d_2 object) {
        bonusStartX = object.a;
        bonusEndX = object.a + object.c;
        // The pipe drop point is 200 px into the area and the lift exit 300 px in, both measured
        // from its left edge.
        fallX = object.a + 200;
        liftExitX = object.a + 300;
        // Property 0 must be an integer if it exists: Integer.parseInt throws
        // NumberFormatException on anything else, and the scene is not built. Without properties
        // the type is 0.
        backgroundType = object.e.isEmpty() ? 0 : Integer.parseInt(object.e.get(0).b);
        bonusUnderwater = bonusSwimming = backgroundType == 2;
        // The backdrop covers the bonus area's full width and the full map height, centred on the
        // area.
        bonusBackdrop = new i.a.c.h.d_2(object.a + object.c / 2f, mapHeight / 2, object.c, mapHeight, game.bonusBackgroundRegion, stage);
        // The backdrop and the clouds start with b false; fireCloudPlatform sets the backdrop's b
        // from inBonusArea.
        bonusBackdrop.b = false;
        g0(bonusBackdrop);
        bonusClouds = new i.a.c.h.e_2(object.a + object.c / 2f, mapHeight - 100, game.bonusCloudsRegion, stage);
        bonusClouds.b = false;
        g0(bonusClouds);
    }

    public Object createObject(i.a.d.b.d_2 o) {
        // Turns the object's top-left rectangle into a centre with y up. Example: a = 64, b = 100,
        // c = d = 32 and mapHeight 640 give x = 80, y = 640 - 100 - 16 = 524.
        float x = o.a + o.c / 2f, y = mapHeight - o.b - o.d / 2f;
        i.a.b.c.a_2 cam = camera;
        BodyDef.BodyType dynamic = BodyDef.BodyType.DynamicBody, kinematic = BodyDef.BodyType.KinematicBody;
        i.a.c.a_2 made = null;
        switch (o.g) {
            case "block": case "bonusblock": case "hiddenblock":
                BumpOwner block = new BumpOwner(this, o, x, y);
                if (block.hidden) hiddenBlocks.add(block);
                made = block;
                break;
            case "crumble": made = new SceneOwner(this, x, y); break;
            case "spring": made = new ContactJumpOwner(this, x, y); break;
            case "lever": made = new LeverBlock(this, x, y); break;
            case "coin": made = new GemActor(this, x, y); break;
            // Property 0 is the direction (default 0) and property 1 the length in tiles (default
            // 3).
            case "platform": made = movingPlatform(x, y, num(o, 0, 0), num(o, 1, 3)); break;
            case "zigzag": made = spawnZigzagPlatform(x, y); break;
            case "rotating": made = new SquarePlatformLevel(this, x, y); break;
            case "falling":
                made = new DescendingPlatform(x, y, game.platformRegion, stage, physicsWorld, kinematic, groundFixture, cam, 1, player, 1) { };
                break;
            case "elevator":
                // Elevator steps are attached one by one here, and made stays null, so they are
                // not returned to createScene.
                for (DescendingPlatform step : new PlatformSpawner().spawn(o, game.platformRegion, stage, physicsWorld, groundFixture, cam, player, 1)) g0(step);
                break;
            case "cloudlift": made = new Lift(this, x, y, false); break;
            case "cloudlift2": made = new Lift(this, x, y, true); break;
            // The pipe is only recorded; p0 compares the player with each entry every frame.
            case "pipe": case "exitpipe": pipes.add(new float[] {o.a, o.a + o.c, mapHeight - o.b - o.d, "pipe".equals(o.g) ? 1 : 0}); break;
            // Kept in map coordinates, y from the top, unlike every other position set here.
            case "exit": spawnX = o.a; spawnY = o.b; break;
            // A bare static box tagged "trap", with no actor attached; with mask -1 its fixture
            // meets every category.
            case "trap": d.g.d.w.q.l(physicsWorld, x, y, o.c, o.d, BodyDef.BodyType.StaticBody, d.g.d.w.q.r(0, 0, 0, true, (short) 1, (short) -1, (short) 0)).setUserData("trap"); break;
            case "flag":
                // The flag's centre x; p0 starts the finish once the player's x reaches it.
                flagX = x;
                flagBottom = mapHeight - o.b - o.d;
                made = new i.a.c.h.e_2(x, y, game.flagWavingRegion, stage);
                break;
            // Each enemy keeps its own touching flag between frames and passes it back through
            // touchEnemy; the third argument says whether it can be stomped. "popup", "fallblock"
            // and "hazard" never can, and "spiky" only while its released field is false.
            case "walker": made = new ScrollingEnemy(x, y, game.snailRegion, stage, 1, physicsWorld, dynamic, enemyFixture, cam) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "spiky":
                SpikeEnemy spiky = new SpikeEnemy(x, y, game.beetleRegion, stage, 1, physicsWorld, dynamic, enemyFixture, cam) {
                    boolean touching;
                    @Override public void updateBehavior() { touching = touchEnemy(this, touching, !released); }
                };
                spikeEnemies.add(spiky);
                made = spiky;
                break;
            case "saw": made = new SawBlade(x, y, game.sawRegion, stage, 1, physicsWorld, dynamic, enemyFixture, cam) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "hopper": made = new SpikeEnemy2(x, y, game.frogRegion, stage, 2, physicsWorld, dynamic, enemyFixture, cam, this) {
                boolean touching;
                { chasesPlayer = true; } // its leaps aim at the player, on either side
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "jumper": made = new Spring(x, y, game.flyingFishRegion, stage, 1, physicsWorld, dynamic, enemyFixture, cam) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "flyer": made = spawnFlyer(x, y); break;
            case "bobber": made = new KinematicEnemy(x, y, game.seaBombRegion, stage, 1, physicsWorld, kinematic, enemyFixture, cam) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "popup": made = new ScriptedActor(x, y, game.cactusRegion, stage, 1, physicsWorld, kinematic, enemyFixture, cam, this) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, false); }
            }; break;
            case "dropper": made = new DropEnemy(x, y, game.spiderRegion, stage, 1, physicsWorld, kinematic, enemyFixture, cam, this) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
            }; break;
            case "bird":
                BouncingEnemy bird = new BouncingEnemy(x, y, game.birdRegion, stage, 1, physicsWorld, kinematic, enemyFixture, cam) {
                    boolean touching;
                    @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
                };
                bird.t0(new i.a.b.d.f.b_2(3, true, new BodyLaunchListener(this, bird)));
                made = bird;
                break;
            // The cannon sits on a static body with health 3.
            case "cannon": made = new ShooterBody(this, x, y, game.cannonRegion, stage, 3, physicsWorld, BodyDef.BodyType.StaticBody, enemyFixture, cam, 3, player, this); break;
            case "fallblock": made = new FallingBlock(x, y, game.fallBlockEnemyRegion, stage, 1, physicsWorld, dynamic, enemyFixture, cam, (short) -1, (short) 1) {
                boolean touching;
                @Override public void updateBehavior() {
                    // triggered is set on every frame. Contact is handled only once the body is no
                    // longer static.
                    triggered = true;
                    if (body.getType() != BodyDef.BodyType.StaticBody) touching = touchEnemy(this, touching, false);
                }
            }; break;
            case "hazard": made = new StaticHazard(x, y, game.snowballRegion, stage, 1, physicsWorld, kinematic, enemyFixture, cam) {
                boolean touching;
                @Override public void updateBehavior() { touching = touchEnemy(this, touching, false); }
            }; break;
            case "chaser":
                // Only records that the map has a chaser.
                chaseActive = true;
                made = new Chaser(x, y, game.castleFireballRegion, stage, cam) { };
                break;
            case "spinner":
                made = new TriggeredActor(x, y, game.chainRegion, stage, cam, false) {
                    @Override public void updateTrigger() { }
                };
                break;
            case "boss":
                // The index is levelNumber / 10 - 1, capped at 15: level 10 gives type 1, level 50
                // gives 5, level 90 gives 7 again, and level 170 or higher always gives 10.
                int type = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 7, 8, 5, 6, 9, 10, 9, 10}[Math.min(levelNumber / 10, 16) - 1];
                made = new PatrolBody(this, x, y, game.bossTexture, stage, 10, physicsWorld, dynamic, enemyFixture, cam, type, player, this, true, 0);
                break;
            default: break;
        }
        // spawnZigzagPlatform and spawnFlyer attach their actor themselves, so the parent check
        // keeps it from being attached a second time.
        if (made != null && made.getParent() == null) g0(made);
        return made;
    }

    /** Property number index of a map object, or def when absent. */
    public static int num(i.a.d.b.d_2 o, int index, int def) {
        // Index 1 on an object with one property returns def; a property that is not an integer
        // makes Integer.parseInt throw NumberFormatException.
        return o.e.size() > index ? Integer.parseInt(o.e.get(index).b) : def;
    }

    /**
     * Four pieces, each with its own body, parked at (-200, -200) and asleep until used. Each
     * body's user data is its sprite, and physicsWorld.a gets an entry that pairs the two.
     */
    public Body[] debris() {
        Body[] bodies = new Body[4];
        for (int i = 0; i < 4; i++) {
            i.a.c.h.e_2 piece = new i.a.c.h.e_2(-200, -200, game.destroyBlockRegion, stage);
            piece.M(0.5f);
            g0(piece);
            bodies[i] = d.g.d.w.q.o(physicsWorld, -200, -200, 8, BodyDef.BodyType.DynamicBody, d.g.d.w.q.r(1, 0, 0, true, (short) 0, (short) 0, (short) 0));
            bodies[i].setUserData(piece);
            bodies[i].setAwake(false);
            physicsWorld.a.add(new i.a.d.a.a.b_2(piece, bodies[i], true, true));
        }
        return bodies;
    }

    public void createHud() {
        hudLayer = camera.g;
        // Counts the HUD children that exist before this level adds its own; a null list counts as
        // 0.
        hudStart = camera.g.j_3 == null ? 0 : camera.g.j_3.size();
        camera.g.P0(true);
        // Label positions are screen coordinates on the HUD, not map coordinates.
        coinLabel = label(200, 660);
        scoreLabel = label(600, 660);
        timeLabel = label(820, 660);
        bombLabel = label(520, 600);
        powerLabel = label(440, 600);
        timeLabel.M0(activity.getString(R.string.time) + "\n" + timeLeft);
        heartIcon = new i.a.c.h.e_2(80, 660, game.flowerShotRegion, stage);
        hudLayer.g0(heartIcon);
        leftIndicator = new i.a.c.h.e_2(120, 110, game.arrowRegion, stage);
        leftIndicator.P0(true);
        rightIndicator = new i.a.c.h.e_2(380, 110, game.arrowRegion, stage);
        shootButton = new i.a.c.h.e_2(900, 110, game.shotButtonRegion, stage);
        jumpButton = new i.a.c.h.e_2(1100, 110, game.jumpArrowRegion, stage);
        downButton = new i.a.c.h.e_2(1100, 300, game.downButtonRegion, stage);
        // The down button stays hidden until p0 finds the player standing on a pipe.
        downButton.b = false;
        for (i.a.c.a_2 sprite : new i.a.c.a_2[] {leftIndicator, rightIndicator, shootButton, jumpButton, downButton}) hudLayer.g0(sprite);
        // Made here but not passed to control, so it is left out of controls; p0 adds it to the
        // touch list and takes it away again.
        downTouchArea = new ElevatorAction(this, 1100, 300, 160, 140, stage, downButton);
        control(new SideTouchArea(this, 250, 125, 500, 250, stage));
        control(new LaneTouchArea(this, 1000, 125, 400, 250, stage));
        control(new RetryButton(this, 1140, 650, game.pauseButtonRegion, stage));
        control(new StoreButton(this, 1040, 650, game.shopButtonRegion, stage));
        control(new AddCoinButton(this, 300, 650, game.plusCoinsButtonRegion, stage));
        // The shop's item icons: tile 1 power, tile 2 bomb.
        PowerItemButton power = new PowerItemButton(this, 440, 650, game.itemIcons, stage);
        power.e0 = 1;
        control(power);
        BombItemButton bomb = new BombItemButton(this, 520, 650, game.itemIcons, stage);
        bomb.e0 = 2;
        control(bomb);
        // The labels, the items and the heart icon all need to exist first, and refreshHeartIcon
        // reads player.formState, so createHud must run after spawnPlayer.
        updateCoinLabel();
        addScore(0);
        refreshItemCounters();
        refreshHeartIcon();
        applyPrefsRewards();
    }

    public i.a.c.i.b_2 label(float x, float y) {
        i.a.c.i.b_2 text = new i.a.c.i.b_2(x, y, game.fontA, "0123456789", stage);
        hudLayer.g0(text);
        return text;
    }

    /**
     * Each control goes into three places: a HUD child, the touch list camera.g.c0, and controls,
     * which spawnPlayer uses to refill that list after removeControls emptied it.
     */
    public void control(i.a.c.a_2 area) {
        hudLayer.g0(area);
        camera.g.c0.add(area);
        controls.add(area);
    }

    /** The bars part after the level number is shown; PanelSlideCallback then starts the music. */
    public void startCurtain() {
        // One curtain is made for the game and reused by every later level, which only resets its
        // bars, text and music.
        if (game.pauseScene == null) game.pauseScene = new PauseScene(game, stage);
        PauseScene curtain = game.pauseScene;
        curtain.background = this;
        curtain.loader = sceneMusic;
        curtain.topBar.Q(604);
        curtain.bottomBar.Q(100);
        curtain.messageLabel.M0(activity.getString(R.string.count_down_scene_text) + " " + levelNumber);
        // The HUD moves out of sight while the curtain is open.
        camera.g.Q(-5000);
        O0(curtain, false, true, true);
        curtain.t0(new i.a.b.d.f.b_2(1.5f, false, new PanelSlideCallback(curtain)));
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    /** Back opens the pause menu, as the pause button does. */
    @Override
    public void onBackPressed() {
        // Back closes a shop opened from the HUD, the pause menu or game over.
        i.a.c.f.e_2 top = this;
        while (top.Y != null) top = top.Y;
        if (top instanceof ShopScene) {
            ((ShopScene) top).onDispose2();
            return;
        }
        // Back does nothing while another child scene is open or the level is ending.
        if (Y != null || levelEnding) return;
        hudLayer.Q(-1000);
        O0(new PauseMenuScene(camera, game, stage, this, engine, levelNumber, sceneMusic), false, true, true);
        if (sceneMusic != null) sceneMusic.d();
    }

    @Override
    public void p0(float secondsElapsed) {
        super.p0(secondsElapsed);
        // Nothing below runs while a child scene is open, so the hurt cooldown, the pipe check and
        // the flag check wait too.
        if (Y != null || player == null) return;
        hurtCooldown -= secondsElapsed;
        for (i.a.c.h.d_2 background : backgrounds) background.n = camera.z();
        // The y of the player's feet: his centre minus half his height.
        float feet = player.o_2 - player.u_2 / 2;
        float[] pipe = null;
        for (float[] p : pipes) {
            // The player must be inside the pipe's x range with his feet within 24 px of its
            // recorded y. For y 96, feet at 110 pass (14 < 24) and feet at 130 do not; when
            // several pipes match, the last one in the list wins.
            if (player.n > p[0] && player.n < p[1] && Math.abs(feet - p[2]) < 24) pipe = p;
        }
        boolean shown = pipe != null && !player.isEntering && !levelEnding;
        // enterFlag changes only while the button shows, so it keeps the kind of the last pipe
        // shown.
        if (shown) enterFlag = pipe[3] == 1;
        // The touch list changes only when the state flips, so downTouchArea is never added twice.
        if (shown != downButton.b) {
            downButton.b = shown;
            if (shown) camera.g.c0.add(downTouchArea); else camera.g.c0.remove(downTouchArea);
        }
        // The x test stops at bonusStartX because the bonus area lies further right; walking there
        // must not end the level.
        if (flagX > 0 && !levelEnding && player.n >= flagX && player.n < bonusStartX && !player.isDead) reachFlag();
    }

    /** The level end: the player slides down the pole, the time left scores, StartRiseListener walks him off. */
    public void reachFlag() {
        // Setting levelEnding first stops p0 from starting the finish again on the next frame.
        finishSequence = levelEnding = true;
        removeControls();
        player.inputLocked = true;
        player.stopHorizontalMotion();
        // A kinematic body is no longer moved by gravity, so the slide down the pole sets his
        // height on its own.
        player.body.setType(BodyDef.BodyType.KinematicBody);
        player.body.setLinearVelocity(0, 0);
        if (sceneMusic != null) sceneMusic.d();
        if (game.finishSound != null) game.finishSound.f();
        // Each second left is worth 10 points: 120 seconds give 1200.
        addScore(timeLeft * 10);
        // The slide brings his centre to flagBottom plus half his height, which stands his feet on
        // the pole's lower end.
        player.J(new i.a.c.d.l(1, player.o_2, flagBottom + player.u_2 / 2, new StartRiseListener(player, this)));
    }

    public void removeControls() {
        camera.g.c0.removeAll(controls);
        camera.g.c0.remove(downTouchArea);
    }

    public void addScore(int points) {
        scoreValue += points;
        // Copied into game.score on every change, so the total is there after the scene is gone;
        // addScore(0) only refreshes the label.
        game.score = scoreValue;
        scoreLabel.M0(String.valueOf(scoreValue));
    }

    public void updateCoinLabel() {
        coinLabel.M0(String.valueOf(coinCount));
    }

    /** A level coin counts as a coin as well as a gem. */
    public void updateGemCounter() {
        // The running total that disposeLevel saves goes up along with this level's own count.
        coinCount++;
        coinsCollected++;
        updateCoinLabel();
    }

    public void refreshItemCounters() {
        bombLabel.M0(String.valueOf(coinStore.getBombItemCount()));
        powerLabel.M0(String.valueOf(coinStore.getPowerItemCount()));
    }

    /** Shop goods that change the level: hidden blocks show once "hidden_block" is bought. */
    public void applyPrefsRewards() {
        if (coinStore.prefs.getBoolean("hidden_block", false)) {
            // Sets the blocks' b field to true while leaving their hidden field alone, so
            // BumpOwner.p0 still counts each one as found when it is first hit.
            for (BumpOwner block : hiddenBlocks) block.b = true;
        }
    }

    public void refreshHeartIcon() {
        // Tile 1 when formState is 2, tile 0 for any other form.
        heartIcon.e0 = player.formState == 2 ? 1 : 0;
    }

    public static GameContext gameOf(GameScene scene) {
        return scene.game;
    }

    public static i.a.b.c.a_2 cameraOf(GameScene scene) {
        return scene.camera;
    }

    public static Context contextOf(GameScene scene) {
        return scene.activity;
    }

    /**
     * Player against an enemy. Coming down on a stompable one stomps it (hitCount 0) and bounces; a
     * new side touch hurts the player, or kills the enemy during the star. A contact already dealt with
     * gives NONE; no contact gives INTERSECTED, which callers take as "over".
     */
    public static ContactResult resolveCollision(GameScene scene, PlayerEntity player, Enemy enemy, boolean touching, boolean stompable) {
        // Every early exit gives INTERSECTED, which touchEnemy turns into touching = false, so the
        // next overlap counts as a new contact.
        if (enemy.defeated || !enemy.b || player.isEntering || player.isDead || !player.j0(enemy)) return ContactResult.INTERSECTED;
        // A contact already handled keeps its flag set until the two part.
        if (touching) return ContactResult.NONE;
        Vector2 velocity = player.body.getLinearVelocity();
        // Rising with his feet above its middle is a stomp's rebound: dealt with, even when another body sharing the flag cleared it.
        if (stompable && velocity.y > 0 && player.o_2 - player.u_2 / 2 > enemy.o_2) return ContactResult.NONE;
        // A stomp needs the player to be falling and his centre to be above the enemy's centre.
        if (stompable && velocity.y < 0 && player.o_2 > enemy.o_2) {
            enemy.hitCount = 0;
            enemy.playHitSound();
            scene.addScore(100);
            // Keeps his x speed and sets his upward speed to 12.
            player.body.setLinearVelocity(velocity.x, 12);
            // Dealt with: the bounce may still overlap it next frame, which must not hurt.
            return player.n < enemy.n ? ContactResult.ON_LEFT : ContactResult.ON_RIGHT;
        }
        if (player.cutsceneActive) {
            // Signed x distance from enemy to player, truncated: a player at 300 and an enemy at
            // 340 give -40. A distance under one pixel truncates to 0 and becomes -1, since 0 is
            // what a stomp stores.
            enemy.hitCount = (int) (player.n - enemy.n);
            if (enemy.hitCount == 0) enemy.hitCount = -1;
            enemy.playHitSound();
        } else {
            scene.hurtPlayer();
        }
        return player.n < enemy.n ? ContactResult.ON_LEFT : ContactResult.ON_RIGHT;
    }

    /** updateBehavior of the map's enemies: player contact, then the fireballs that hit it. */
    public boolean touchEnemy(Enemy enemy, boolean touching, boolean stompable) {
        ContactResult result = resolveCollision(this, player, enemy, touching, stompable);
        // ON_LEFT and ON_RIGHT set the flag, INTERSECTED clears it, and NONE keeps it as it was.
        if (result == ContactResult.ON_LEFT || result == ContactResult.ON_RIGHT) touching = true;
        if (result == ContactResult.INTERSECTED) touching = false;
        for (PhysicsEntity bullet : fireballs) {
            if (!enemy.defeated && bullet.body.isActive() && enemy.j0(bullet)) {
                // The hit value depends only on the fireball: -1 when its launchY is positive, 1
                // otherwise. Every active fireball that overlaps the enemy in this frame counts.
                enemy.hitCount = bullet.launchY > 0 ? -1 : 1;
                enemy.playHitSound();
                bullet.animate();
            }
        }
        return touching;
    }

    /** A hit shrinks a grown player; a small one dies. */
    public void hurtPlayer() {
        // Further hits are ignored while the cooldown runs, and after death or during the finish.
        if (hurtCooldown > 0 || player.isDead || levelEnding) return;
        // standUp returning 0 ends the game; any other value starts a 2-second cooldown, which p0
        // counts down.
        if (player.standUp() == 0) {
            gameOver(true, false);
        } else {
            hurtCooldown = 2;
        }
    }

    public void handlePlayerFall(boolean animate, boolean timeUp) {
        gameOver(animate, timeUp);
    }

    public void endLevel(boolean animate, boolean timeUp) {
        gameOver(animate, timeUp);
    }

    /** The player is lost: after a moment the revive dialog, once a level, else the game-over screen. */
    public void gameOver(boolean animate, boolean timeUp) {
        // Calls after the first are no-ops until spawnPlayer clears the flags for a revive.
        if (player.isDead || levelEnding) return;
        player.isDead = true;
        finishSequence = levelEnding = true;
        removeControls();
        player.inputLocked = true;
        if (sceneMusic != null) sceneMusic.d();
        if (game.deathSound != null) game.deathSound.f();
        if (animate) {
            // Every player fixture becomes a sensor, so he falls through the ground after the
            // upward push of 15.
            for (int i = 0; i < player.body.getFixtureList().size; i++) player.body.getFixtureList().get(i).setSensor(true);
            player.body.setLinearVelocity(0, 15);
        }
        t0(new i.a.b.d.f.b_2(1.5f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                // The revive dialog is offered while reviveCounter is below 2; after that only the
                // game-over screen is shown.
                if (reviveCounter < 2) {
                    camera.g.Q(-5000);
                    O0(new ReviveDialog(camera, game, stage, GameScene.this, engine, levelNumber, "Continue?"), false, true, true);
                } else {
                    showGameOverScene();
                }
            }
        }));
    }

    public void showGameOverScene() {
        camera.g.Q(-5000);
        if (sceneMusic != null) sceneMusic.d();
        O0(new LevelScreen(camera, game, stage, this, engine, levelNumber, "Game Over"), false, true, true);
    }

    /** Puts the player back after a revive: a fresh player, input open again and the clock running. */
    public void spawnPlayer(float x, float yFromTop) {
        // The saved form is used only if it was stored by the level before this one: on level 5,
        // "playerStateInLevel" must be 4. Otherwise the player starts in form 0.
        int form = prefsStore.getInt("playerStateInLevel", 0) == levelNumber - 1 ? prefsStore.getInt("playerState", 0) : 0;
        if (player != null) {
            // The lost player's driver and body go, or its fall check would act on the new one.
            physicsWorld.a.remove(player.motionHandler);
            physicsWorld.c.destroyBody(player.body);
            form = 0;
        }
        // Flips the map y (down from the top) to y up.
        player = new LevelPlayer(this, x, mapHeight - yFromTop, form);
        player.h = 3;
        g0(player);
        // During the first build controls are still empty, because createHud has not run yet, so
        // what follows only happens on a revive.
        if (controls.isEmpty()) return;
        finishSequence = levelEnding = false;
        hurtCooldown = 3;
        // A revive leaves at least 100 seconds: 30 becomes 100, and 250 stays 250.
        timeLeft = Math.max(timeLeft, 100);
        for (i.a.c.a_2 area : controls) camera.g.c0.add(area);
        // The parts that keep the player act on the new one.
        for (Object child : j_3) {
            if (child instanceof PlatformSegment) ((PlatformSegment) child).player = player;
            if (child instanceof RotatingPlatform) ((RotatingPlatform) child).rider = player;
            if (child instanceof MovingPlatform) ((MovingPlatform) child).parent = player;
            if (child instanceof BossEnemy) ((BossEnemy) child).player = player;
            if (child instanceof Spring) ((Spring) child).player = player;
        }
        refreshHeartIcon();
    }

    public FallingBody spawnFlyer(float x, float y) {
        // Attaches itself and joins flyingEnemies, which createObject's parent check then
        // respects.
        FallingBody flyer = new FallingBody(x, y, game.beeRegion, stage, 1, physicsWorld, BodyDef.BodyType.KinematicBody, enemyFixture, camera) {
            boolean touching;
            @Override public void updateBehavior() { touching = touchEnemy(this, touching, true); }
        };
        flyingEnemies.add(flyer);
        g0(flyer);
        return flyer;
    }

    public ZigzagPlatformLevel spawnZigzagPlatform(float x, float y) {
        ZigzagPlatformLevel platform = new ZigzagPlatformLevel(this, x, y);
        g0(platform);
        return platform;
    }

    /** Respawns a moving platform at its origin, going the way the one it replaces went. */
    public MovingPlatform spawnGravityPlatform(float x, float y) {
        int direction = 1, tiles = 3;
        // Matches on exact float equality of the origin, and the last match wins; with no match
        // the new platform uses direction 1 and 3 tiles.
        for (MovingPlatform old : gravityPlatforms) {
            if (old.originX == x && old.originY == y) {
                direction = old.direction;
                // Turns the old platform's range in pixels back into tiles: a range of 96 gives 3.
                tiles = (int) (old.range / 32);
            }
        }
        MovingPlatform platform = movingPlatform(x, y, direction, tiles);
        g0(platform);
        return platform;
    }

    public MovingPlatform movingPlatform(float x, float y, int direction, int tiles) {
        // Uses the scene's player as it is at this call, so createScene must have spawned the
        // player before any platform is made.
        return new MovingPlatform(x, y, game.platformRegion, stage, physicsWorld, BodyDef.BodyType.KinematicBody, groundFixture, camera, direction, player, tiles, 0) {
            float prevX = n;
            // Like its siblings it carries a player standing on it by its x change (all friction is 0).
            @Override public void animate() {
                if (parent.isOnPlatform(this) && !parent.needsStateUpdate && !parent.isAttacking && u_2 / 2 + (parent.o_2 - parent.u_2 / 2) + 5 > o_2) {
                    // Moves the player by the platform's x change since its last animate call,
                    // then moves his body to match, dividing by 32 to get metres.
                    parent.Y(parent.n + (n - prevX));
                    parent.body.setTransform(parent.n / 32, parent.o_2 / 32, 0);
                }
                // Updated on every call, so the next call only sees the change from this frame.
                prevX = n;
            }
        };
    }

    public void addActor(Enemy enemy) {
        g0(enemy);
    }

    public void addEntity(i.a.c.b_2 entity) {
        g0(entity);
    }

    public void removeEntity(i.a.c.b_2 entity) {
        o(entity);
    }

    /** Sorts the children by their z (h): the pipe routines put the player behind the tiles and back. */
    public void refreshLevel() {
        // Uses List.sort, which is stable, so children with the same z keep their order; kinds
        // without a z count as 0.
        j_3.sort((a, b) -> Integer.compare(z(a), z(b)));
    }

    public static int z(i.a.c.b_2 entity) {
        return entity instanceof i.a.c.h.d_2 ? ((i.a.c.h.d_2) entity).h : entity instanceof i.a.d.b.a_2 ? ((i.a.d.b.a_2) entity).h : 0;
    }

    /** Called when a pipe ride arrives, either way (enterFlag: into the bonus area); its backdrop shows while there. */
    public void fireCloudPlatform() {
        // enterFlag comes from the last pipe whose button p0 showed.
        inBonusArea = enterFlag;
        if (bonusBackdrop != null) bonusBackdrop.b = inBonusArea;
    }

    /** The cloud lift reached the top: the player is in the bonus area, without swimming. */
    public void onDoorEntered() {
        inBonusArea = true;
        bonusSwimming = false;
    }

    public void onBodySpawned() {
    }

    /** Remembers the ground the player landed on, by its centre, for the revive. */
    public static void recordPlayerTrail(GameScene scene, Body ground) {
        // Metres back to rounded pixels: a body at (3.5, 19) gives (112, 608), the same key
        // addGround stored for that box.
        scene.playerTrail.add(new Point(Math.round(ground.getPosition().x * 32), Math.round(ground.getPosition().y * 32)));
    }

    public void updateBlockBodies(PhysicsSprite block, boolean intact) {
        // Blocks never registered in destroyableBlocks are ignored.
        DestroyableBlock state = destroyableBlocks.get(new Point(Math.round(block.n), Math.round(block.o_2)));
        if (state != null) state.intact = intact;
    }

    /** Ends the level: the HUD goes, the music stops and the physics world is destroyed. */
    public void disposeLevel() {
        removeControls();
        while (camera.g.j_3 != null && camera.g.j_3.size() > hudStart) camera.g.o(camera.g.j_3.get(hudStart));
        // Brings the HUD back in place after the curtain or a dialog moved it away.
        camera.g.Q(0);
        camera.h = null;
        if (sceneMusic != null) sceneMusic.d();
        // The results saved the coins already, and a bonus video may have added to them since.
        if (resultsScene.getParent() == null) coinStore.setCoinsCollected(coinCount);
        // The world stops being updated before WorldDisposer runs on it.
        if (l_3 != null) l_3.remove(physicsWorld);
        new WorldDisposer(game, physicsWorld).run();
    }

    public static class DestroyableBlock {
        /**
         * Cleared or set through updateBlockBodies.
         */
        public boolean intact = true;
    }

    public static class LevelPlayer extends PlayerEntity {
        public final GameScene scene;

        public LevelPlayer(GameScene scene, float x, float y, int form) {
            // Body fixture: category 2 with mask 41 = 1 + 8 + 32 (ground, enemies and the wall
            // left of the camera). A category-32 fixture with mask 2 comes next, and a category-2
            // fixture with mask 9 = 1 + 8.
            super(x, y, scene.stage, scene.camera, scene.physicsWorld,
                    d.g.d.w.q.r(1, 0, 0, false, (short) 2, (short) 41, (short) 0),
                    d.g.d.w.q.r(0, 0, 0, false, (short) 32, (short) 2, (short) 0),
                    d.g.d.w.q.r(0, 0, 0, true, (short) 2, (short) 9, (short) 0), (short) 41, (short) 2, form);
            this.scene = scene;
            // The player's PlayerListener calls come to this scene.
            listener = scene;
        }
    }

    /**
     * A "?" or brick block. Its map object gives the level (tile row, property 0) and the contents
     * (property 1); "bonusblock" pays a coin on every hit, "hiddenblock" shows only once hit or bought.
     */
    public static class BumpOwner extends QuestionBlock {
        public final GameScene scene;
        public final i.a.d.b.d_2 mapObject;
        public final float restY;
        public boolean hit, bonus, consumed, hidden;
        public int blockColumn, blockRow;

        public BumpOwner(GameScene scene, i.a.d.b.d_2 mapObject, float x, float y) {
            // An object with more than one property, that is with contents, draws as a bonus
            // block; otherwise it uses the brick region.
            super(x, y, mapObject.e.size() > 1 ? scene.game.bonusBlockRegion : scene.game.destroyBlockRegion, scene.stage, scene.physicsWorld, groundFixture);
            this.scene = scene;
            this.mapObject = mapObject;
            level = num(mapObject, 0, 0);
            // Three tiles per level: level 2 starts at tile 6.
            e0 = level * 3;
            restY = o_2;
            bonus = "bonusblock".equals(mapObject.g);
            hidden = "hiddenblock".equals(mapObject.g);
            b = !hidden;
            blockColumn = (int) (x / scene.tileWidth);
            // With 32-pixel tiles, x = 80 gives column 2; with mapHeight 640, y = 524 gives (640 -
            // 524) / 32 = 3.6, truncated to row 3.
            blockRow = (int) ((scene.mapHeight - y) / scene.tiledLevel.a0);
            scene.blockGrid[blockColumn][blockRow] = this;
            // The same rounded-centre key as the ground boxes, so this entry replaces a ground box
            // entry with the same centre.
            Point key = new Point(Math.round(x), Math.round(y));
            scene.destroyableBlocks.put(key, new DestroyableBlock());
            scene.physicsTiles.put(key, new PointF(t, u_2));
        }

        @Override
        public void p0(float secondsElapsed) {
            super.p0(secondsElapsed);
            // The first frame after a hit clears hidden, so each hidden block adds to
            // hiddenBlocksFound only once.
            if (hidden && hit) {
                hidden = false;
                b = true;
                scene.hiddenBlocksFound++;
            }
        }
    }

    /** A block that crumbles under the player (TriggerBlock). */
    public static class SceneOwner extends TriggerBlock {
        public final GameScene scene;

        public SceneOwner(GameScene scene, float x, float y) {
            super(x, y, scene.game.standDestBlockRegion, scene.stage, scene.physicsWorld, groundFixture);
            this.scene = scene;
            // Registered for updateBlockBodies and physicsTiles like the blocks, but not placed in
            // blockGrid.
            Point key = new Point(Math.round(x), Math.round(y));
            scene.destroyableBlocks.put(key, new DestroyableBlock());
            scene.physicsTiles.put(key, new PointF(t, u_2));
        }
    }

    /** The springboard (TriggerBody): a static "ground" box the listeners sink and reset. */
    public static class ContactJumpOwner extends TriggerBody {
        public final GameScene gameScene;

        public ContactJumpOwner(GameScene scene, float x, float y) {
            super(x, y, scene.game.trampolineRegion, scene.stage);
            gameScene = scene;
            // The body made by the parent is replaced with a static box tagged "ground", so
            // landing on the spring counts as landing on ground.
            body = d.g.d.w.q.m(scene.physicsWorld, this, BodyDef.BodyType.StaticBody, groundFixture);
            body.setUserData("ground");
        }
    }

    public static class LeverBlock extends Lever {
        public final GameScene outer;

        public LeverBlock(GameScene scene, float x, float y) {
            super(x, y, scene.game.platformRegion, scene.stage, scene.physicsWorld, BodyDef.BodyType.DynamicBody,
                    d.g.d.w.q.r(1, 0, 0.5f, false, (short) 1, (short) -1, (short) 0), scene.camera, 0, scene.player, 0);
            outer = scene;
        }
    }

    public static class ZigzagPlatformLevel extends BouncingPlatform {
        public final GameScene scene;
        public float prevX;
        public boolean pushedDown;

        public ZigzagPlatformLevel(GameScene scene, float x, float y) {
            super(x, y, scene.game.platformRegion, scene.stage, scene.physicsWorld, BodyDef.BodyType.KinematicBody, groundFixture, scene.camera, 1, scene.player, 0, 0);
            this.scene = scene;
            // The constructor and every p0 set prevX after the parent's work, so during super.p0
            // it still holds the previous frame's x.
            prevX = n;
        }

        @Override
        public void p0(float secondsElapsed) {
            super.p0(secondsElapsed);
            prevX = n;
        }
    }

    public static class SquarePlatformLevel extends RotatingPlatform {
        public final GameScene scene;
        public float prevX;

        public SquarePlatformLevel(GameScene scene, float x, float y) {
            super(x, y, scene.game.platformRegion, scene.stage, scene.physicsWorld, BodyDef.BodyType.KinematicBody, groundFixture, scene.camera, 0, scene.player, 0, scene);
            this.scene = scene;
            // As in ZigzagPlatformLevel, prevX holds the previous frame's x while super.p0 runs.
            prevX = n;
        }

        @Override
        public void p0(float secondsElapsed) {
            super.p0(secondsElapsed);
            prevX = n;
        }
    }

    public static class GemActor extends TriggerActor {
        public final GameScene scene;
        /**
         * Starts false.
         */
        public boolean collected;

        public GemActor(GameScene scene, float x, float y) {
            super(x, y, scene.game.coinRegion, scene.stage);
            this.scene = scene;
        }
    }

    /** The cloud lift: it rises into place, then carries a player who lands on it up to the bonus area. */
    public static class Lift extends i.a.c.h.d_2 {
        public final GameScene gameScene;

        public Lift(GameScene scene, float x, float y, boolean second) {
            super(x, y - 200, scene.game.platformCircleRegion, scene.stage);
            gameScene = scene;
            // The lift rises 200 px into place; "cloudlift2" gets the second callback and, through
            // it, DropTriggerListenerTwo.
            J(new i.a.c.d.l(1, y - 200, y, second ? new DropTriggerCallbackTwo(this) : new DropTriggerCallback(this)));
        }
    }

    /** When the lift has risen into place it starts watching for the player (DropTriggerListener). */
    public static class DropTriggerCallback implements i.a.c.d.h_2.a_2 {
        public final Lift owner;
        public final i.a.c.h.d_2 platform;

        public DropTriggerCallback(Lift owner) {
            this.owner = owner;
            // The same lift, held under its parent type so the listener can be attached to it.
            platform = owner;
        }

        @Override
        public void a(i.a.h.i.g_2 modifier, Object item) {
            // The listener is attached only when the rise has finished, so the player is not
            // watched while the lift is still coming up.
            platform.t0(new DropTriggerListener(this));
        }
    }

    public static class DropTriggerCallbackTwo extends DropTriggerCallback {
        public DropTriggerCallbackTwo(Lift owner) {
            super(owner);
        }

        @Override
        public void a(i.a.h.i.g_2 modifier, Object item) {
            // Same as the parent, but it attaches the second kind of listener.
            platform.t0(new DropTriggerListenerTwo(this));
        }
    }
}
