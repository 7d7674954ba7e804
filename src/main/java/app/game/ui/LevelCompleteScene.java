/*
 * showLevelResults saves and submits the results and then builds the overlay. It adds this run's
 * score, kills and blocks to the lifetime counters in PlayGamesPrefs and recounts the stored level
 * entries. When the Play Games client is connected, it submits leaderboards and unlocks
 * achievements. It then merges the score into the world's string in LevelPrefs. It then builds the
 * labels and buttons, adds each touchable one to gameScene.touchables, and adds itself to
 * gameScene. ScoreCounter later reads lastScore, buttonMiddle and buttonRight, and onVideoClosed
 * reads bonusCoins, so all of these are set here before those run.
 */
package app.game.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.billing.LevelPrefs;
import app.billing.PlayGamesPrefs;
import app.game.GameContext;
import app.game.scene.GameScene;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.gpg.supermarkrun.GameActivity;
import com.gpg.supermarkrun.R;

/**
 * Level-complete overlay. It saves scores and lifetime stats, submits them to Play Games, and
 * builds the result buttons. onVideoClosed grants bonusCoins.
 */
public class LevelCompleteScene extends i.a.c.e.b_2 implements GameActivity.AdCallbacks {

    public Activity activity;
    public GoogleApiClient apiClient;
    /**
     * Kept as a numeric string because ScoreCounter parses it with Integer.parseInt; "0" means no
     * earlier score for this level.
     */
    public String lastScore = "0";

    public i.a.c.h.c_2 bonusButton;
    /**
     * Set on each showLevelResults call and read later by onVideoClosed and the bonus label text.
     */
    public int bonusCoins;
    public float centerX;

    public boolean rewardGiven = false;

    /**
     * Their e0 values are reset in showLevelResults and changed by ScoreCounter as the count
     * rises.
     */
    public i.a.c.h.e_2 buttonLeft;
    public i.a.c.h.e_2 buttonMiddle;
    public i.a.c.h.e_2 buttonRight;

    public LevelCompleteScene(i.a.f.e.e_2 scene) {
        super(0, 0, GameContext.INSTANCE.screenWidth , GameContext.INSTANCE.screenWidth, scene);

        v0(i.a.h.c.b.a_2.o);

        GameContext game = GameContext.INSTANCE;
        this.apiClient = game.googleApiClient;
        this.activity = game.activity;

        float w = game.screenWidth;
        float h = game.screenHeight;
        centerX = w/2f;

        i.a.c.a_2 shadow = new i.a.c.e.b_2(t/2f, u_2/2f, w, h, scene);
        shadow.v0(i.a.h.c.b.a_2.h);
        shadow.y(0.5f);
        g0(shadow);

        y(0f);

        buttonLeft = new i.a.c.h.e_2(350, 360, GameContext.INSTANCE.buttonRegion, scene);
        buttonMiddle = new i.a.c.h.e_2(450, 360, GameContext.INSTANCE.buttonRegion, scene);
        buttonRight = new i.a.c.h.e_2(550, 360, GameContext.INSTANCE.buttonRegion, scene);

        g0(buttonLeft);
        g0(buttonMiddle);
        g0(buttonRight);
    }

    public void showLevelResults(final GameScene gameScene, i.a.b.c.a_2 camera, int level, int score, final int time, int coins, int minCoins, final int enemiesKilled, int destroyedBlocks, int hiddenBlocks) {
        i.a.h.c.a.a_2 center = i.a.h.c.a.a_2.CENTER;

        // Takes the larger of the configured value, truncated to int, and minCoins. For example, a
        // config value of 30.7 and minCoins 50 give 50, while 80.2 and 50 give 80.
        bonusCoins = Math.max((int) d.g.d.w.q.z("level_completed_reward_min_coin"), minCoins);

        GameContext.INSTANCE.activity.showBanner();
        rewardGiven = false;

        t0(new i.a.b.d.f.b_2(2.5f, false, new WinListener(this)));
        GameContext.INSTANCE.levelCompleted = true;
        // Reset before the stored score is read, so a level with no stored entry compares against
        // 0.
        lastScore = "0";

        LevelPrefs levelPrefs = LevelPrefs.getInstance(GameContext.INSTANCE.activity);
        // Twenty levels share one key: levels 1 to 20 use points0, and 21 to 40 use points1.
        final String oldLevelScore = levelPrefs.getString("points"+((int)(level-1)/20), "");
        String levelScore = oldLevelScore;
        // An empty stored string splits to a single empty element, not to an empty array, which is
        // why the check below also tests levelScores[0].
        final String[] levelScores = levelScore.split(";");

        PlayGamesPrefs prefs = PlayGamesPrefs.getInstance(GameContext.INSTANCE.activity);
        SharedPreferences.Editor edit = prefs.edit();
        // Each lifetime total is the stored value plus this run's value, and the sum is written
        // back below.
        int totalScore = prefs.prefs.getInt("totalScoreGP", 0) + score;
        int totalEnemiesKilled = prefs.prefs.getInt("enemiesKilledGP", 0) + enemiesKilled;
        int totalBlocksDestroyed = prefs.prefs.getInt("blocksDestroyedGP", 0) + destroyedBlocks;
        int totalHiddenBlocks = prefs.prefs.getInt("hiddenBlocksGP", 0) + hiddenBlocks;
        int levelsFinished = 0;

        // Counts stored entries in points0..points6, the seven worlds. This runs before the new
        // score is written below, so this level counts only if it was already stored.
        for(int i=0; i<7; i++) {
            String points = levelPrefs.getString("points"+i, "");
            if(!points.equals("")) {
                String[] p = points.split(";");
                levelsFinished += p.length;
            }
        }

        // These totals are saved whether or not Play Games is connected, so they keep growing
        // while offline and are submitted on a later connected run.
        edit.putInt("levelsFinishedGP", levelsFinished)
                .putInt("totalScoreGP", totalScore)
                .putInt("coinsCollectedGP", coins)
                .putInt("enemiesKilledGP", totalEnemiesKilled)
                .putInt("blocksDestroyedGP", totalBlocksDestroyed)
                .putInt("hiddenBlocksGP", totalHiddenBlocks)
                .apply();

        // Leaderboards and achievements are skipped entirely when the client is null or not
        // connected.
        if(apiClient != null && apiClient.isConnected()) {
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_total_score), totalScore);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_collected_coins), coins);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_destroyed_blocks), totalBlocksDestroyed);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_killed_enemies), totalEnemiesKilled);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
            Games.Leaderboards.submitScore(apiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), totalHiddenBlocks);


            // Coin thresholds use the wallet; the others use the accumulated totals.
            if(coins >= 600) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_100_coins_collected));}
            if(coins >= 1500) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_1000_coins_collected));}
            if(coins >= 11500) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_10000_coins_collected));}
            if(totalEnemiesKilled >= 10) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_10_enemies_killed));}
            if(totalEnemiesKilled >= 100) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_100_enemies_killed));}
            if(totalEnemiesKilled >= 1000) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_1000_enemies_killed));}
            if(totalEnemiesKilled >= 5000) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_5000_enemies_killed));}
            if(totalHiddenBlocks >= 5) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_5_hidden_blocks_found));}
            if(totalHiddenBlocks >= 10) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_10_hidden_blocks_found));}
            if(totalHiddenBlocks >= 25) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_25_hidden_blocks_found));}
            if(totalHiddenBlocks >= 50) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_50_hidden_blocks_found));}
            if(totalHiddenBlocks >= 100) {Games.Achievements.unlock(apiClient, activity.getString(R.string.achievement_100_hidden_blocks_found));}
        }

        // Each entry is "score,stars"; stars depend on the share of the maximum score reached.
        if(levelScores.length >= (int) ((level-1)%20)+1 && !levelScores[0].equals("")) {
            String l = levelScores[(int) ((level-1)%20)];
            lastScore = l.split(",")[0];
            // Integer.valueOf throws NumberFormatException if the stored score part is not
            // numeric.
            int s = Integer.valueOf(lastScore);

            // Only a strictly higher score rewrites the string; an equal or lower score leaves
            // levelScore as the old string, so the write below stores it unchanged.
            if(score > s) {
                levelScore = "";

                // The star rating compares the score with time. With time 1000, 600 gives 2 stars
                // and 800 gives 3; below 600 gives 1.
                levelScores[(int) ((level-1)%20)] = score + "," + (score >= ((6f*time))/10f ? (score >= ((8f*time))/10f ? "3" : "2") : "1");

                // Rebuilds the string with a ';' after every entry, as in "500,2;900,3;".
                // String.split drops the trailing empty piece when it is read back.
                for(String lscore : levelScores) {
                    levelScore = levelScore + lscore + ";";
                }
            }
        } else {
            // Appends at the end, so the new entry's index is the number of entries already stored
            // for this world.
            levelScore += score + "," + (score >= ((6f*time))/10f ? (score >= ((8f*time))/10f ? "3" : "2") : "1") + ";";
        }

        // apply writes asynchronously.
        levelPrefs.edit().putString("points"+((int)(level-1)/20), levelScore).apply();

        // These start as 0, 1 and 1. ScoreCounter clears the middle and right values as the count
        // passes 60% and 80% of time, the same cut-offs as the star rating.
        buttonLeft.e0 = 0;
        buttonMiddle.e0 = 1;
        buttonRight.e0 = 1;

        i.a.c.i.b_2 titleLabel = new i.a.c.i.b_2(centerX, 520, GameContext.INSTANCE.mainFont, GameContext.INSTANCE.activity.getString(R.string.levelcomplete), new i.a.c.i.c_2(center), GameContext.INSTANCE.scene);
        titleLabel.M(0.85f);
        g0(titleLabel);

        float lw = 300;
        i.a.c.i.b_2 scoreLabel = new i.a.c.i.b_2(centerX-lw/2f, 370, GameContext.INSTANCE.mainFont, "00000000000000000000", new i.a.c.i.c_2(i.a.h.c.a.a_2.LEFT), GameContext.INSTANCE.scene);
        scoreLabel.M(0.85f);
        scoreLabel.M0("0");
        g0(scoreLabel);

        // ScoreCounter updates scoreLabel on each call of this b_2, built with 0.05f and true,
        // until the count reaches score.
        scoreLabel.t0(new i.a.b.d.f.b_2(0.05f, true, new ScoreCounter(this, score, time, scoreLabel)));

        float nw = 200;
        float nh = 50;

        // The three result buttons sit at centerX-200, centerX and centerX+200, all at y 50.
        WinContinueButton winContinueButton = new WinContinueButton(this, centerX-nw, nh, GameContext.INSTANCE.continueRegion, GameContext.INSTANCE.scene, GameContext.INSTANCE, gameScene, level);
        WinNextButton winNextButton = new WinNextButton(this, centerX, nh, GameContext.INSTANCE.nextRegion, GameContext.INSTANCE.scene, GameContext.INSTANCE, level, gameScene);
        WinRetryButton winRetryButton = new WinRetryButton(this, centerX+nw, nh, GameContext.INSTANCE.retryRegion, GameContext.INSTANCE.scene, GameContext.INSTANCE, gameScene, level);

        float bx = centerX-60;
        float bx2 = centerX+60;

        if(GameContext.INSTANCE.tutorialMode) {
            // In tutorial mode the achievement and leaderboard buttons are placed at x = -1000
            // instead of being left out. They are still attached and added to touchables below.
            bx = bx2 = -1000;
        }

        LevelAchievementsButton bAchievements = new LevelAchievementsButton(this, bx, 520, GameContext.INSTANCE.bombRegion, GameContext.INSTANCE.scene);
        LevelLeaderboardButton bLeaderboard = new LevelLeaderboardButton(this, bx2, 520, GameContext.INSTANCE.shootRegion, GameContext.INSTANCE.scene);

        bonusButton = new ExitButton(this, centerX-30, 240, GameContext.INSTANCE.pauseRegion, GameContext.INSTANCE.scene);
        bonusButton.M(1.4f);
        // The label text is formatted with bonusCoins, so bonusCoins is set before this point.
        i.a.c.i.b_2 bonusLabel = new i.a.c.i.b_2(bonusButton.t * 2f / 3f, bonusButton.u_2 * 2f / 5f, GameContext.INSTANCE.fontB, GameContext.INSTANCE.activity.getString(R.string.bonus_coins, bonusCoins), new i.a.c.i.c_2(center), GameContext.INSTANCE.scene);

        // SceneEventHandler is passed to the last step of the modifier chain set on the bonus
        // button.
        i.a.c.d.i_2 scale1 = new i.a.c.d.i_2(
                new i.a.c.d.r(new i.a.c.d.c_2(0.3f),
                        new i.a.c.d.q(0.5f, 1.4f, 1.2f),
                        new i.a.c.d.q(0.5f, 1.2f, 1.4f, new SceneEventHandler(this))));
        bonusButton.J(scale1);
        bonusButton.g0(bonusLabel);

        g0(bonusButton);

        g0(winContinueButton);
        g0(winNextButton);
        // The retry button is attached and made touchable only below the level count in the
        // show_levels_count resource. Integer.parseInt throws if that resource is not numeric.
        if(level < Integer.parseInt(GameContext.INSTANCE.activity.getString(R.string.show_levels_count))) {
            g0(winRetryButton);
            gameScene.touchables.add(winRetryButton);
        }
        float scale = 0.6f;
        bAchievements.M(scale);
        bLeaderboard.M(scale);
        g0(bAchievements);
        g0(bLeaderboard);

        // onVideoClosed later removes bonusButton from this same list.
        gameScene.touchables.add(winContinueButton);
        gameScene.touchables.add(winNextButton);
        gameScene.touchables.add(bonusButton);
        gameScene.touchables.add(bAchievements);
        gameScene.touchables.add(bLeaderboard);


        // Both camera references are cleared before the overlay is placed at the camera's z() and
        // at C() plus 80.
        camera.N(null);
        camera.h = null;
        n(camera.z(), camera.C()+80);

        // Of the three e_2 buttons, only buttonLeft is added to touchables.
        gameScene.touchables.add(buttonLeft);

        // The overlay is added to gameScene only after all its children and touchables are set up.
        gameScene.g0(this);

        if(!levelPrefs.prefs.getBoolean("gameRated", false)) {
            if(!GameContext.INSTANCE.tutorialMode && !GameContext.INSTANCE.paused) {
                // The rate dialog runs through runOnUiThread because Android UI work must happen
                // on the main thread. It is skipped once gameRated is true, and during the
                // tutorial or a pause.
                GameContext.INSTANCE.activity.runOnUiThread(new RateDialogAction(this, levelPrefs));
            }
        }
    }

    @Override
    public void onRewardEarned() {

    }

    @Override
    public void onVideoUnavailable() {

    }

    /**
     * Adds bonusCoins, shows a toast, and removes the bonus button from the scene and its touch areas.
     */
    @Override
    public void onVideoClosed() {
        PlayGamesPrefs prefs = PlayGamesPrefs.getInstance(activity);
        prefs.addCoins(bonusCoins);
        Toast.makeText(activity, activity.getString(R.string.msg_got_rewarded_coins, bonusCoins), Toast.LENGTH_SHORT).show();
        // The bonus button is detached from this overlay and removed from touchables, so it can no
        // longer be drawn or pressed.
        o(bonusButton);
        GameContext.INSTANCE.gameScene.touchables.remove(bonusButton);
    }
}
