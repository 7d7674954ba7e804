/*
 * Builds the pause menu shown over the game. It holds a full-screen background with y(0.5f), a
 * title from R.string.pause, a row of play, retry and level buttons, and a row of achievements,
 * leaderboard and shop buttons. Every control hangs under one dialogRoot placed at the camera's
 * z() and C(). Each button is both a child of dialogRoot and added to c0. The buttons receive this
 * scene and read its public fields to act.
 */
package app.game.scene;

import app.game.GameContext;
import com.gpg.supermarkrun.R;

public class PauseMenuScene extends i.a.c.f.e_2 {

    public i.a.b.c.a_2 camera;

    public GameContext activity;

    public i.a.f.e.e_2 assets;

    public GameScene gameScene;

    public i.a.b.a_2 engine;

    /**
     * This is the game scene's level number. ContinueButton turns it into the shop's world index
     * with (level - 1) / 20.
     */
    public int level;

    public i.a.a.e.a_2 music;

    // The game context again, under the name PlayButton and RetryButton3 read.
    public GameContext game;

    public PauseMenuScene(i.a.b.c.a_2 camera, GameContext activity, i.a.f.e.e_2 assets, GameScene gameScene, i.a.b.a_2 engine, int level, i.a.a.e.a_2 music) {
        this.camera = camera;
        this.activity = activity;

        this.assets = assets;
        this.gameScene = gameScene;
        this.engine = engine;
        this.level = level;
        this.game = activity;
        this.music = music;

        activity.activity.hideBanner();
        h0 = false;

        i.a.c.a_2 dialogRoot = new i.a.c.a_2(0.0f, 0.0f, 0.0f, 0.0f);


        dialogRoot.n(this.camera.z(), this.camera.C());
        dialogRoot.y(0.0f);

        // Render background and title
        i.a.c.a_2 blackBackground = new i.a.c.e.b_2(0.0f, 0.0f, this.activity.screenWidth, this.activity.screenHeight, this.assets);
        blackBackground.v0(i.a.h.c.b.a_2.h);
        blackBackground.y(0.5f);
        dialogRoot.g0(blackBackground);

        dialogRoot.g0(new i.a.c.i.b_2(0.0f, 0.0f, this.activity.fontA, this.activity.activity.getString(R.string.pause), this.assets));

        // Button creation
        i.a.c.a_2 playButton = new PlayButton(this,-200.0f,-250.0f, this.activity.playButtonRegion, this.assets);
        i.a.c.a_2 retryButton = new RetryButton3(this,0.0f,-250.0f, this.activity.retryButtonRegion, this.assets);
        i.a.c.a_2 levelButton = new LevelButton(this, 200.0f, -250.0f, this.activity.selectLevelButtonRegion, this.assets);

        // Game services buttons are moved off screen when they are hidden
        float leaderboardX = -1000.0f;
        float achievementsX;
        float shopX;
        // With hideGamesButtons set, the shop button takes 0, the centre of its row, and the other
        // two go to -1000. Otherwise the row is -120, 0, 120.
        if (this.activity.hideGamesButtons){

            achievementsX = -1000.0f;
            shopX = 0.0f;

        }else {

            achievementsX = -120.0f;
            leaderboardX = 0.0f;
            shopX = 120.0f;

        }
        i.a.c.a_2 achievementsButton = new AchievementsButtonListener(this,achievementsX,250.0f,this.activity.achievementsButtonRegion,this.assets);
        i.a.c.a_2 leaderboardButton = new LeaderboardButton(this,leaderboardX,250.0f,this.activity.leaderboardButtonRegion,this.assets);
        // The shop button is a ContinueButton, which opens ShopScene.
        i.a.c.a_2 shopButton = new ContinueButton(this,shopX,250.0f,this.activity.shopButtonRegion,this.assets);
        achievementsButton.M(0.6f);
        leaderboardButton.M(0.6f);
        shopButton.M(0.6f);


        dialogRoot.g0(achievementsButton);
        dialogRoot.g0(leaderboardButton);
        dialogRoot.g0(shopButton);
        // Hidden buttons are still added to c0 at their -1000 position.
        c0.add(achievementsButton);
        c0.add(leaderboardButton);
        c0.add(shopButton);

        // Register touch areas
        c0.add(playButton);
        c0.add(retryButton);
        c0.add(levelButton);

        // Add buttons
        dialogRoot.g0(playButton);
        dialogRoot.g0(retryButton);
        dialogRoot.g0(levelButton);

        P0(true);
        g0(dialogRoot);


        dialogRoot.J(new i.a.c.d.a_2(1.0f,0.0f,1.0f));

    }
}
