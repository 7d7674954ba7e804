/*
 * Completes a boss level from a callback on the boss owner. a records completion and the world
 * unlock and tries the world and boss achievements. It then takes one of two endings. Every level
 * except 140 with finalStage 10 adds end-of-level bonuses, shows the normal results screen, saves
 * the player's state and returns. The game-finished ending also accumulates lifetime stats,
 * submits leaderboards, grades the run against the stored best score and builds a GamesPanel whose
 * buttons are registered as touchables. The other three callbacks do nothing.
 */
package app.game.enemy;

import com.google.android.gms.games.Games;
import com.gpg.supermarkrun.R;

import app.billing.LevelPrefs;
import app.billing.PlayGamesPrefs;
import app.game.GameContext;
import app.game.scene.GameScene;
import app.game.scene.PatrolBody;
import app.game.ui.AchievementsButton;
import app.game.ui.GamesPanel;
import app.game.ui.LeaderboardButton;
import app.game.ui.LevelSelectButton;
import app.game.ui.NextLevelButton;
import app.game.ui.RetryButton;

public class LevelFinishListener implements i.a.c.h.a_2.a_3 {

    public final BossEnemy owner;

    public LevelFinishListener(BossEnemy owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.c.h.a_2 actor) {
        // Throws ClassCastException unless the owner is a PatrolBody.
        PatrolBody boss = (PatrolBody) owner;
        boss.gameScene.game.levelCompleted = true;
        boss.gameScene.game.activity.updateLevelState(boss.gameScene.levelNumber, true, -1);
        boss.gameScene.game.activity.updateLevelRecord(boss.gameScene.levelNumber, true, -1);
        LevelPrefs levelPrefs = LevelPrefs.getInstance(boss.gameScene.game.activity);
        // Integer division by 20: level 20 gives 1, so beating it stores world_unlocked1 and picks
        // the world-2 achievement, while level 10 gives 0 and no world achievement. This divides
        // levelNumber itself, unlike the points code below, which divides levelNumber - 1.
        int currentWorld = boss.gameScene.levelNumber / 20;
        levelPrefs.edit().putBoolean("world_unlocked" + currentWorld, true).apply();
        int achievementWorld = 0;
        // Only worlds 1 to 6 map to an achievement; any other value leaves 0, which the unlock
        // step treats as none.
        switch (currentWorld) {
            case 1:
                achievementWorld = R.string.achievement_world_2_unlocked;
                break;
            case 2:
                achievementWorld = R.string.achievement_world_3_unlocked;
                break;
            case 3:
                achievementWorld = R.string.achievement_world_4_unlocked;
                break;
            case 4:
                achievementWorld = R.string.achievement_world_5_unlocked;
                break;
            case 5:
                achievementWorld = R.string.achievement_world_6_unlocked;
                break;
            case 6:
                achievementWorld = R.string.achievement_world_7_unlocked;
                break;
        }

        int achievementBoss = 0;
        // Boss achievements exist only for multiples of 10 from 10 to 140; any other level leaves
        // 0.
        switch (boss.gameScene.levelNumber) {
            case 10:
                achievementBoss = R.string.achievement_1st_boss_killed;
                break;
            case 20:
                achievementBoss = R.string.achievement_2nd_boss_killed;
                break;
            case 30:
                achievementBoss = R.string.achievement_3rd_boss_killed;
                break;
            case 40:
                achievementBoss = R.string.achievement_4th_boss_killed;
                break;
            case 50:
                achievementBoss = R.string.achievement_5th_boss_killed;
                break;
            case 60:
                achievementBoss = R.string.achievement_6th_boss_killed;
                break;
            case 70:
                achievementBoss = R.string.achievement_7th_boss_killed;
                break;
            case 80:
                achievementBoss = R.string.achievement_8th_boss_killed;
                break;
            case 90:
                achievementBoss = R.string.achievement_9th_boss_killed;
                break;
            case 100:
                achievementBoss = R.string.achievement_10th_boss_killed;
                break;
            case 110:
                achievementBoss = R.string.achievement_11st_boss_killed;
                break;
            case 120:
                achievementBoss = R.string.achievement_12nd_boss_killed;
                break;
            case 130:
                achievementBoss = R.string.achievement_13th_boss_killed;
                break;
            case 140:
                achievementBoss = R.string.achievement_14th_boss_killed;
                break;
        }

        // Unlocks are attempted only while the API client is connected; nothing here retries them
        // later.
        if (GameContext.INSTANCE.googleApiClient.isConnected()) {
            if (achievementWorld != 0) {
                Games.Achievements.unlock(GameContext.INSTANCE.googleApiClient, GameContext.INSTANCE.activity.getString(achievementWorld));
            }
            if (achievementBoss != 0) {
                Games.Achievements.unlock(GameContext.INSTANCE.googleApiClient, GameContext.INSTANCE.activity.getString(achievementBoss));
            }
        }

        // Flags the finish sequence and detaches controls and the activity listener before either
        // ending runs.
        boss.gameScene.finishSequence = true;
        boss.gameScene.removeControls();

        boss.gameScene.game.activity.setListener(null);

        // Only level 140 with finalStage 10 reaches the game-finished ending below; every other
        // level takes this branch and returns.
        if (!(boss.finalStage == 10 && boss.gameScene.levelNumber == 140)) {
            boss.gameScene.addScore(7000);
            boss.gameScene.player.stopHorizontalMotion();
            if(boss.gameScene.sceneMusic != null)
                boss.gameScene.sceneMusic.d();
            i.a.a.f.a_2 sound = boss.gameScene.game.finishSound;
            if (sound != null) {
                sound.f();
            }
            boss.gameScene.player.inputLocked = true;
            // Adds 500 per remaining player health point, e.g. health 3 adds 1500, before the
            // results screen reads scoreValue.
            boss.gameScene.scoreValue += 500* boss.gameScene.player.health;
            boss.gameScene.game.activity.onLevelFinished();
            boss.gameScene.resultsScene.showLevelResults(boss.gameScene, boss.gameScene.camera, boss.gameScene.levelNumber, boss.gameScene.scoreValue, boss.gameScene.bonusScore,
                    boss.gameScene.coinCount, boss.gameScene.coinsCollected, boss.gameScene.enemiesKilled, boss.gameScene.blocksDestroyed, boss.gameScene.hiddenBlocksFound);

            // Persists form state, the level number it belongs to and the bullet count.
            levelPrefs.edit().putInt("playerState", boss.gameScene.player.formState).putInt("playerStateInLevel",
                    boss.gameScene.levelNumber).putInt("bullets", boss.gameScene.bullets).apply();

            boss.d_5 = true;
            return;
        }

        GamesPanel panel = new GamesPanel(boss.gameScene.stage);

        if (GameContext.INSTANCE.googleApiClient.isConnected()) {
            Games.Achievements.unlock(GameContext.INSTANCE.googleApiClient, GameContext.INSTANCE.activity.getString(R.string.achievement_game_finished));
        }

        boss.gameScene.addScore(7000);
        boss.gameScene.player.stopHorizontalMotion();
        if (boss.gameScene.sceneMusic != null)
            boss.gameScene.sceneMusic.d();

        i.a.a.f.a_2 end = boss.gameScene.game.finishSound;
        if (end != null) {
            end.f();
        }

        boss.gameScene.player.inputLocked = true;

        // This bonus lands in scoreValue before it is read below, so the lifetime total and the
        // grade include it.
        boss.gameScene.scoreValue += 500 * boss.gameScene.player.health;

        boss.gameScene.game.activity.onLevelFinished();

        i.a.b.c.a_2 cam = boss.gameScene.camera;
        int levelNumber = boss.gameScene.levelNumber;
        int scoreValue = boss.gameScene.scoreValue;
        int bonusScore = boss.gameScene.bonusScore;

        int coins = boss.gameScene.coinCount;
        int enemiesKilled = boss.gameScene.enemiesKilled;
        int blocksDestroyed = boss.gameScene.blocksDestroyed;
        int hiddenBlocks = boss.gameScene.hiddenBlocksFound;

        i.a.h.c.a.a_2 align = i.a.h.c.a.a_2.CENTER;

        panel.connected = true;

        GameContext.INSTANCE.gameFinished = true;
        panel.scoreText = "0";

        LevelPrefs pointsPrefs = LevelPrefs.getInstance(GameContext.INSTANCE.activity);

        // levels are numbered from 1, points are stored per world of 20 levels
        int levelIndex = levelNumber - 1;
        // E.g. level 140 gives index 139, world 6 and, below, slot 19; level 20 gives world 0,
        // slot 19.
        int pointsWorld = levelIndex / 20;

        // Entries are "score,grade" pairs joined by ';', one per level of the world in order; an
        // absent key gives "".
        String pointsData = pointsPrefs.getString("points" + pointsWorld, "");

        // Split before anything is written, so this holds only the previously stored entries; ""
        // splits into one empty element, which the check below treats as no data.
        String[] pointsPerLevel = pointsData.split(";");

        PlayGamesPrefs stats = PlayGamesPrefs.getInstance(GameContext.INSTANCE.activity);

        // Score, kills, blocks and hidden blocks add onto the stored totals. coinsCollectedGP is
        // overwritten with the wallet's coins.
        int score = stats.prefs.getInt("totalScoreGP", 0) + scoreValue;
        int kills = stats.prefs.getInt("enemiesKilledGP", 0) + enemiesKilled;
        int blocks = stats.prefs.getInt("blocksDestroyedGP", 0) + blocksDestroyed;
        int hidden = stats.prefs.getInt("hiddenBlocksGP", 0) + hiddenBlocks;

        int levels = 0;

        // points0 to points6 (the seven worlds) are counted, with each stored entry counting as one
        // level. Empty strings are skipped because "".split(";") returns one empty element. A
        // trailing ';' adds nothing, so "a;b;" counts 2.
        for (int i = 0; i < 7; i++) {
            // The count reads the stored strings before this call writes its own entry further
            // down, so an entry appended by this call is not included.
            String temp = pointsPrefs.getString("points" + i, "");
            if (!temp.equals("")) {
                String[] inner = temp.split(";");
                levels += inner.length;
            }
        }

        // E.g. a stored totalScoreGP of 20000 and a scoreValue of 12000 save and submit 32000;
        // levelsFinishedGP is replaced by the fresh count, not added to.
        stats.edit().putInt("levelsFinishedGP", levels).putInt("totalScoreGP", score).
                putInt("coinsCollectedGP", coins).putInt("enemiesKilledGP", kills).
                putInt("blocksDestroyedGP", blocks).putInt("hiddenBlocksGP", hidden).
                apply();


        // Uses the panel's client rather than GameContext's; nothing is submitted or unlocked when
        // it is null or disconnected.
        if (panel.client != null && panel.client.isConnected()) {
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_total_score), score);
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_collected_coins), coins);
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_destroyed_blocks), blocks);
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_killed_enemies), kills);
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_finished_levels), levels);
            Games.Leaderboards.submitScore(panel.client, panel.activity.getString(R.string.leaderboard_hidden_blocks_found), hidden);

            // These thresholds use the wallet and the accumulated totals.
            if (coins >= 600) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_100_coins_collected));
            if (coins >= 1500) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_1000_coins_collected));
            if (coins >= 11500) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_10000_coins_collected));

            // Thresholds are checked independently, so e.g. 1200 kills unlock the 10, 100 and 1000
            // achievements in one pass.
            if (kills >= 10) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_10_enemies_killed));
            if (kills >= 100) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_100_enemies_killed));
            if (kills >= 1000) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_1000_enemies_killed));
            if (kills >= 5000) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_5000_enemies_killed));

            // Same cumulative pattern: 30 hidden blocks unlock the 5, 10 and 25 achievements.
            if (hidden >= 5) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_5_hidden_blocks_found));
            if (hidden >= 10) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_10_hidden_blocks_found));
            if (hidden >= 25) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_25_hidden_blocks_found));
            if (hidden >= 50) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_50_hidden_blocks_found));
            if (hidden >= 100) Games.Achievements.unlock(panel.client, panel.activity.getString(R.string.achievement_100_hidden_blocks_found));
        }

        // Grade 3 is the default. Below 60% of bonusScore gives 1, below 80% gives 2. With
        // bonusScore 10000, a score of 7600 gets 2.
        String grade = "3";
        int pointsIndex = levelIndex % 20;

        // A stored slot counts only with at least pointsIndex + 1 entries and a non-empty first
        // element; slot 19 needs 20 entries.
        if (pointsPerLevel.length >= pointsIndex + 1 && !pointsPerLevel[0].equals("")) {
            String[] storedEntry = pointsPerLevel[pointsIndex].split(",");
            // The panel shows the stored best score, and scoreText stays "0" when no slot exists.
            // Integer.valueOf throws NumberFormatException if the text before the comma is not a
            // number.
            panel.scoreText = storedEntry[0];
            // Only a strictly higher score replaces the slot; otherwise pointsData is written back
            // unchanged.
            if (scoreValue > Integer.valueOf(panel.scoreText)) {
                // E.g. with bonusScore 10000, 5000 is below 6000 and grades 1, while 9000 keeps
                // grade 3.
                if (scoreValue < 6.0f * bonusScore / 10.0f)
                    grade = "1";
                else if (scoreValue < bonusScore * 8.0f / 10.0f)
                    grade = "2";

                pointsPerLevel[pointsIndex] = scoreValue + "," + grade;
                pointsData = "";
                // The rebuilt string puts ';' after every entry, matching the appended form.
                for (String s : pointsPerLevel)
                    pointsData = pointsData + s + ";";
            }
        } else {
            // No slot yet: the entry is appended at the end, so it lands at pointsIndex only when
            // exactly pointsIndex entries are already stored.
            if (scoreValue < 6.0f * bonusScore / 10.0f)
                grade = "1";
            else if (scoreValue < bonusScore * 8.0f / 10.0f)
                grade = "2";

            pointsData = pointsData + scoreValue + "," + grade + ";";
        }

        // Saved whether or not the best score changed.
        pointsPrefs.edit().putString("points" + pointsWorld, pointsData).apply();

        i.a.c.a_2 dialogText = new i.a.c.i.b_2(panel.halfWidth, 400, GameContext.INSTANCE.fontA, GameContext.INSTANCE.activity.getString(R.string.game_finished_title),
                new i.a.c.i.c_2(align), GameContext.INSTANCE.scene);
        dialogText.M(0.75f);
        panel.g0(dialogText);

        i.a.c.a_2 finishedDialog = new i.a.c.i.b_2(panel.halfWidth, 220, GameContext.INSTANCE.fontA, GameContext.INSTANCE.activity.getString(R.string.game_finished),
                new i.a.c.i.c_2(align), GameContext.INSTANCE.scene);
        finishedDialog.M(0.6f);
        panel.g0(finishedDialog);

        i.a.f.e.e_2 stage = GameContext.INSTANCE.scene;
        // Three buttons along y -20, 200 apart around halfWidth, each given the scene and the
        // level number.
        LevelSelectButton levelSelectButton = new LevelSelectButton(panel, panel.halfWidth - 200, -20,
                GameContext.INSTANCE.levelSelectRegion, stage, GameContext.INSTANCE, boss.gameScene, boss.gameScene.levelNumber);
        NextLevelButton nextLevelButton = new NextLevelButton(panel, panel.halfWidth, -20,
                GameContext.INSTANCE.nextLevelRegion, stage, GameContext.INSTANCE, boss.gameScene.levelNumber, boss.gameScene);
        RetryButton retryButton = new RetryButton(panel, panel.halfWidth + 200, -20,
                GameContext.INSTANCE.retryRegion, stage, GameContext.INSTANCE, boss.gameScene, boss.gameScene.levelNumber);

        float achievementsStart = panel.halfWidth - 60;
        float leaderboardStart = panel.halfWidth + 60;

        // Hiding moves both games buttons to x -1000 instead of leaving them out, so they are
        // still added to the panel and to touchables below.
        if (GameContext.INSTANCE.hideGamesButtons) {
            achievementsStart = -1000;
            leaderboardStart = -1000;
        }

        i.a.c.a_2 achievements = new AchievementsButton(panel, achievementsStart, 448 + 72,
                GameContext.INSTANCE.achievementsRegion, stage);
        i.a.c.a_2 leaderboard = new LeaderboardButton(panel, leaderboardStart, 448 + 72,
                GameContext.INSTANCE.leaderboardRegion, stage);

        panel.g0(levelSelectButton);
        panel.g0(nextLevelButton);
        panel.g0(retryButton);

        achievements.M(0.6f);
        leaderboard.M(0.6f);
        panel.g0(achievements);
        panel.g0(leaderboard);

        // Every button added to the panel is also added to the scene's touchables list.
        boss.gameScene.touchables.add(levelSelectButton);
        boss.gameScene.touchables.add(nextLevelButton);
        boss.gameScene.touchables.add(retryButton);
        boss.gameScene.touchables.add(achievements);
        boss.gameScene.touchables.add(leaderboard);

        cam.N(null);
        cam.h = null;

        panel.n(cam.z(), cam.C() + 80);
        boss.gameScene.g0(panel);

        // Same player-state save as the other ending, done after the panel is attached to the
        // scene.
        levelPrefs.edit().putInt("playerState", boss.gameScene.player.formState).putInt("playerStateInLevel",
                boss.gameScene.levelNumber).putInt("bullets", boss.gameScene.bullets).apply();

        // Both endings finish by setting d_5 on the boss.
        boss.d_5 = true;
    }

    @Override
    public void b(i.a.c.h.a_2 actor, int pointer, int button) {

    }

    @Override
    public void c(i.a.c.h.a_2 actor, int pointer) {

    }

    @Override
    public void d(i.a.c.h.a_2 actor, int pointer, int button) {

    }

}
