/*
 * Builds the level-select screen: one page per world, 1200 units apart, each holding up to 20
 * level buttons in a 4 by 5 grid, with arrows between pages. Each button is checked against saved
 * scores and world-unlock flags; it then either joins touchables with a number or milestone sprite
 * plus stars, or gets e0 set to 2. createScene also chooses startIndex, starts the shared
 * level-select music and registers the scene in game.levelSelectScene. refreshWorldUnlocks later
 * enables the first buttons of worlds 1 to 3 from prefs, and back press closes an open shop before
 * it leaves for the main menu.
 */
package app.game.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.gpg.supermarkrun.GameActivity;
import com.gpg.supermarkrun.R;

import java.util.Locale;

import app.billing.LevelPrefs;
import app.billing.PlayGamesPrefs;
import app.game.GameContext;
import app.game.SceneManager;
import app.game.ui.MenuPanel;
import app.scene.BaseScene;

/**
 * Level Select scene
 */
public class LevelScene2 extends BaseScene implements ShopScene.DisposeListener, GameActivity.RewardedVideoListener2 {

    public i.a.c.h.d_2 background, scroller, pageBackground;

    public i.a.c.h.c_2[] levelButtons;

    public i.a.c.a_2 levelGroup, root, track, pageContainer;

    public i.a.a.e.a_2 music;

    public boolean pendingReward, isFirstShow, scrolling, scrollEnabled, pageChanged;

    public ShopScene shop;

    public SharedPreferences prefs;

    public int startIndex;

    /** Build Level Select Scene */
    @Override
    public void createScene() {

        // This store holds world_unlocked flags that are read next to LevelPrefs;
        // refreshWorldUnlocks reads flags only from here.
        prefs = game.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);

        startIndex = 0;

        game.levelSelectOpen = true;

        root = new i.a.c.a_2(0, 0, 0, 0);

        MenuPanel panel = new MenuPanel(stage, this, root);
        panel.n(camera.z(), camera.C());

        // One instance is stored in background, scroller and pageBackground, so the later
        // per-world shift of background applies to all three fields.
        g0(background = scroller = pageBackground = new HazardBody(this,
                4800, 352, 9600, 704,
                game.wideRegion,stage));

        // levelGroup, track and pageContainer share one instance, and every page's arrows, titles
        // and buttons go into it.
        levelGroup = track = pageContainer = new i.a.c.a_2(0,0,0,0);

        MenuButton leftButton = new MenuButton(this, 120, 120, game.leftButtonRegion, stage);
        root.g0(leftButton);
        touchables.add(leftButton);
        StoreButton3 rightButton = new StoreButton3(this, 1080, 120, game.rightButtonRegion, stage);
        root.g0(rightButton);
        touchables.add(rightButton);

        LevelPrefs levelPrefs = LevelPrefs.getInstance(game.activity);

        int nLevels = Integer.parseInt(game.activity.getString(R.string.show_levels_count));
        // World count is the ceiling of nLevels/20: with 45 levels, 45/20 gives 2 and the
        // remainder 5 raises it to 3 worlds.
        int nWorlds = nLevels/20;
        if(nLevels%20 > 0) {
            nWorlds++;
        }
        levelButtons = new i.a.c.h.c_2[nWorlds];

        // Only the exact resource text "true" unlocks every level.
        boolean unlockAll = game.activity.getString(R.string.unlock_all_levels).equals("true");
        int lvlsUnlocked = 0;

        for(int area=0; area<nWorlds; area++) {
            // Every world but the first gets a back arrow and every world but the last a forward
            // arrow, near the left and right edges of its page.
            if(area > 0) {
                ActionButton backArrow = new ActionButton(this, area*1200 + 80, 370, game.worldArrowRegion, stage);
                levelGroup.g0(backArrow);
                touchables.add(backArrow);
            }
            if(area < (nWorlds-1)) {
                i.a.c.h.d_2 forwardArrow = new ScrollButton(this, area * 1200 + 1120, 370, game.worldArrowRegion, stage);
                forwardArrow.P0(true);
                levelGroup.g0(forwardArrow);
                touchables.add(forwardArrow);
            }

            // The title always shows a full 20-level range, so area 1 reads "21 - 40" even if that
            // world holds fewer levels.
            i.a.c.i.b_2 title = new i.a.c.i.b_2(area*1200 + 385, 640, game.fontA, (area*20 + 1) + " - " + (area*20 + 20),stage);
            title.M(0.75f);
            levelGroup.g0(title);

            // Scores for each world are saved as semicolon-separated entries; with no save,
            // "".split yields one empty element, which the gates below treat as no level finished.
            String levelScores = levelPrefs.getString("points" + area,"");
            String[] levelPoints = levelScores.split(";");

            // Runs only when no world was requested: each full world except the last moves
            // lvlsUnlocked to the next world, so full worlds 0 and 1 give 2.
            if(area != (nWorlds-1) && game.requestedWorld < 0 && levelPoints.length >= 20) {
                lvlsUnlocked = area + 1;
            }

            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 5; col++) {
                    // nLevels counts the buttons still to create, so the last world stops early,
                    // and 45 levels leave 5 buttons in world 2.
                    if (nLevels > 0) {
                        // Position example: area 1, row 2, col 3 gives x 3*150 + 1200 + 300 = 1950
                        // and y 620 - 300 = 320.
                        RewardButton button = new RewardButton(this,
                                col * 150 + (area * 1200 + 300), 620 - row * 150,
                                game.levelButtonRegion, stage, area,col,row);
                        // The first button of each world is kept for refreshWorldUnlocks.
                        if(row == 0 && col == 0) {
                            levelButtons[area] = button;
                        }
                        levelGroup.g0(button);
                        // Global level number, e.g. area 1, row 2, col 3 gives 4 + 20 + 10 = 34.
                        int level = col + 1 + (area*20) + row*5;
                        // First gate: a world with no saved entry lets only its first level
                        // through.
                        if(level == (area*20+1) || levelPoints.length != 1 || !levelPoints[0].equals("") || unlockAll || level <= 0) {
                            // Second gate: the level may be at most one past the saved entries, so
                            // area 0 with 3 entries passes levels 1 to 4 and blocks 5.
                            if(levelPoints.length + (area*20) >= (level-1) || unlockAll || level <= 0) {
                                // Third gate: world 0 is always open; other worlds need their flag
                                // in LevelPrefs or prefs, or unlockAll.
                                if(area == 0 || levelPrefs.getBoolean("world_unlocked" + area, false) ||
                                        prefs.getBoolean("world_unlocked" + area, false)  || unlockAll) {
                                    touchables.add(button);
                                    int levelInWorld = level % 20;
                                    // Levels whose number ends a block of ten (10, 20, 30, …) get
                                    // the milestone sprite instead of a number label.
                                    if(levelInWorld == 0 || levelInWorld == 10) {
                                        i.a.c.h.d_2 sprite = new i.a.c.h.d_2(button.n, button.o_2, game.milestoneRegion,stage);
                                        levelGroup.g0(sprite);
                                    } else {
                                        i.a.c.a_2 label = new i.a.c.i.b_2(button.n, button.o_2 - 5, game.fontA, String.valueOf(level), stage);
                                        label.M(0.75f);
                                        levelGroup.g0(label);
                                    }
                                    // Stars appear only for levels that have a saved entry; each
                                    // entry needs a second comma-separated token, and a value
                                    // other than 1, 2 or 3 leaves e0 unchanged.
                                    if(levelPoints.length + (area*20) >= level  && !levelPoints[0].equals("")) {
                                        i.a.c.h.e_2 star = new i.a.c.h.e_2(button.n, button.o_2 - 50, game.starsRegion, stage );
                                        String[] tokens = levelPoints[(row * 5) + col].split(",");
                                        String points = tokens[1];
                                        if(points.equals("1")) {
                                            star.e0 = 0;
                                        } else if(points.equals("2")) {
                                            star.e0 = 1;
                                        } else if(points.equals("3")) {
                                            star.e0 = 2;
                                        }
                                        levelGroup.g0(star);
                                    }
                                } else {
                                    // Any failed gate keeps the button out of touchables and sets
                                    // e0 to 2, the value refreshWorldUnlocks looks for.
                                    button.e0 = 2;
                                }
                            } else {
                                button.e0 = 2;
                            }
                        } else {
                            button.e0 = 2;
                        }
                        nLevels--;
                    }
                }
            }
        }

        // A requested world wins over saved progress, and requestedWorld goes back to -1 so the
        // next build of this scene does not reuse it.
        if(game.requestedWorld < 0) {
            startIndex = lvlsUnlocked;
        } else if(game.requestedWorld >= 0) {
            startIndex = game.requestedWorld;
        }
        game.requestedWorld = -1;

        // scroll to the highest unlocked world
        LevelPrefs levelPrefs2 = LevelPrefs.getInstance(game.activity);
        // Only LevelPrefs flags for worlds 7 down to 1 are checked; the first set flag overrides
        // the startIndex chosen above, e.g. flags 1 and 3 give a 3600 shift and startIndex 3.
        for(int worldNo=7; worldNo>=1; worldNo--) {
            if(levelPrefs2.getBoolean(String.format(Locale.US,"world_unlocked%d", worldNo),false)) {
                levelGroup.Y(levelGroup.l0() - (1200 * worldNo));
                background.Y(background.n - (1200*worldNo));
                startIndex = worldNo;
                break;
            }
        }

        root.g0(levelGroup);

        g0(root);

        // The panel shows over everything, with root out of sight until its close button puts root
        // back at y 0.
        g0(panel);
        root.Q(-5000);

        P0(true);

        music = GameContext.INSTANCE.levelSelectMusic;

        // The music object is shared through GameContext; g(0) and e() run only when it reports
        // not playing.
        if(music != null) {
            music.b();

            if (!music.e.isPlaying()) {
                music.g(0);
                music.e();
            }
        }

        // The achievement is skipped unless a client exists and is connected.
        if(GameContext.INSTANCE.googleApiClient != null) {
            if (GameContext.INSTANCE.googleApiClient.isConnected()) {
                Games.Achievements.unlock(GameContext.INSTANCE.googleApiClient, GameContext.INSTANCE.activity.getString(R.string.achievement_world_1_unlocked));
            }
        }

        game.levelSelectScene = this;

        game.activity.showBanner();
    }

    /**
     * Only the first button of worlds 1 to 3 is enabled and labelled 21, 41 or 61; the e0 == 2
     * check stops repeated calls from adding it twice. A set flag needs levelButtons to reach that
     * index.
     */
    public void refreshWorldUnlocks()
    {
        if( prefs.getBoolean("world_unlocked1", false)) {
            if(levelButtons[1].e0 == 2) {
                levelButtons[1].e0 = 0;
                i.a.c.h.c_2 bt = levelButtons[1];
                touchables.add(bt);
                i.a.c.a_2 label = new i.a.c.i.b_2(levelButtons[1].n, levelButtons[1].o_2 - 5, game.fontA, "21", stage);
                label.M(0.75f);
                levelGroup.g0(label);
            }
        }

        if(prefs.getBoolean("world_unlocked2", false)) {
            if(levelButtons[2].e0 == 2) {
                levelButtons[2].e0 = 0;
                i.a.c.h.c_2 bt = levelButtons[2];
                touchables.add(bt);
                i.a.c.a_2 label = new i.a.c.i.b_2(levelButtons[2].n, levelButtons[2].o_2 - 5, game.fontA, "41", stage);
                label.M(0.75f);
                levelGroup.g0(label);
            }
        }

        if(prefs.getBoolean("world_unlocked3", false)) {
            if(levelButtons[3].e0 == 2) {
                levelButtons[3].e0 = 0;
                i.a.c.h.c_2 bt = levelButtons[3];
                touchables.add(bt);
                i.a.c.a_2 label = new i.a.c.i.b_2(levelButtons[3].n, levelButtons[3].o_2 - 5, game.fontA, "61", stage);
                label.M(0.75f);
                levelGroup.g0(label);
            }
        }
    }

    @Override
    public void onRewardEarned() {
        // The coin amount stored under reward_bonus_coin is cut to an int, added to saved coins
        // and shown in a short toast.
        int value = (int) d.g.d.w.q.z("reward_bonus_coin");
        PlayGamesPrefs.getInstance(activity).addCoins(value);
        String text = activity.getString(R.string.msg_got_rewarded_coins,value);
        Toast.makeText(activity,text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVideoClosed() {
    }

    @Override
    public void onVideoUnavailable() {

    }

    @Override
    public boolean onUpdateScene() {
        // The parent update runs first, then levelGroup.k() on every update.
        boolean result = super.onUpdateScene();
        levelGroup.k();
        return result;
    }

    @Override
    public void onSceneStop() {
    }

    @Override
    public void onBackPressed() {
        // The click sound plays only if it was loaded.
        if(game.clickSound != null) {
            game.clickSound.f();
        }
        // With a shop open, back press only closes the shop and this scene stays.
        if(shop != null) {
            shop.onDispose2();
        } else {
            game.activity.hideBanner();
            GameContext.INSTANCE.clearUpperOverlay();
            SceneManager.instance.showMainMenu(engine);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDispose() {
        // This expects shop to be non-null, and it breaks the link in both directions.
        shop.disposeListener = null;
        shop = null;
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LEVELSELECT;
    }
}
