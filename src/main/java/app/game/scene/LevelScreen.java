/*
 * Builds a layout inside one root group, which is attached with g0. The group holds a background
 * image sized to ctx.screenWidth by ctx.screenHeight, title text at y 80, restart and replay
 * buttons at y -100, and a bottom row of achievements, leaderboard and store buttons at y 250.
 * Every button is also added to c0. When ShopScene.DisposeListener calls onDispose, the banner is
 * shown through the activity again.
 */
package app.game.scene;

import app.game.GameContext;

public class LevelScreen extends i.a.c.f.e_2 implements ShopScene.DisposeListener {

    public i.a.b.c.a_2 game;
    public GameContext config;
    public i.a.f.e.e_2 assets;
    public GameScene world;
    public i.a.b.a_2 engine;
    public int levelIndex;
    public String title;
    public i.a.c.a_2 rootGroup;

    public LevelScreen(i.a.b.c.a_2 game, GameContext ctx, i.a.f.e.e_2 assets,
                       GameScene world, i.a.b.a_2 engine, int levelIndex, String title) {
        this.game = game;
        this.config = ctx;
        this.assets = assets;
        this.world = world;
        this.engine = engine;
        this.levelIndex = levelIndex;
        this.title = title;
        // The context is marked ready and activity.onGameOverShown runs before any of the layout is built.
        ctx.ready = true;
        ctx.activity.onGameOverShown();
        h0 = false;

        // Root container
        rootGroup = new i.a.c.a_2(0.0f, 0.0f, 0.0f, 0.0f);
        rootGroup.n(this.game.z(), this.game.C());
        rootGroup.y(0.0f);

        // Background
        float bgWidth = ctx.screenWidth;
        float bgHeight = ctx.screenHeight;
        i.a.c.e.b_2 bgImage = new i.a.c.e.b_2(0.0f, 0.0f, bgWidth, bgHeight, this.assets);
        bgImage.v0(i.a.h.c.b.a_2.h);
        bgImage.y(0.5f);
        rootGroup.g0(bgImage);

        // Title text
        i.a.c.i.b_2 titleText = new i.a.c.i.b_2(0.0f, 80.0f, ctx.fontA, this.title, this.assets);
        rootGroup.g0(titleText);

        // Action buttons
        RestartButton restartBtn = new RestartButton(this, -120.0f, -100.0f,
                ctx.restartRegion, this.assets);
        ReplayButton replayBtn = new ReplayButton(this, 120.0f, -100.0f,
                ctx.replayRegion, this.assets);

        // Bottom row positions depend on whether the Play Games buttons are hidden
        float leaderX = -1000.0f;
        float achieveX;
        float storeX;
        // When the buttons are hidden, achievements and leaderboard are parked at x -1000, far
        // from the row, and the store moves to the centre at 0. When shown, the three sit at -120,
        // 0 and 120.
        if (ctx.hideGamesButtons) {
            achieveX = -1000.0f;
            storeX = 0.0f;
        } else {
            achieveX = -120.0f;
            leaderX = 0.0f;
            storeX = 120.0f;
        }
        AchievementsButton achieveBtn = new AchievementsButton(this, achieveX, 250.0f,
                ctx.achievementsRegion, this.assets);
        LeaderboardButton2 leaderBtn = new LeaderboardButton2(this, leaderX, 250.0f,
                ctx.leaderboardRegion, this.assets);
        StoreButton2 shopBtn = new StoreButton2(this, storeX, 250.0f,
                ctx.storeRegion, this.assets);

        achieveBtn.M(0.6f);
        leaderBtn.M(0.6f);
        shopBtn.M(0.6f);

        rootGroup.g0(achieveBtn);
        rootGroup.g0(leaderBtn);
        rootGroup.g0(shopBtn);

        // All five buttons go into c0 as well as into the root, including any that are parked at
        // -1000.
        c0.add(achieveBtn);
        c0.add(leaderBtn);
        c0.add(shopBtn);
        c0.add(restartBtn);
        c0.add(replayBtn);

        // Add action buttons to root
        rootGroup.g0(restartBtn);
        rootGroup.g0(replayBtn);

        P0(true);
        g0(rootGroup);
        rootGroup.J(new i.a.c.d.a_2(1.0f, 0.0f, 1.0f));
        // activity.showBanner runs once layout is done, and again in onDispose.
        this.config.activity.showBanner();
    }

    @Override
    public void onDispose() {
        config.activity.showBanner();
    }
}
