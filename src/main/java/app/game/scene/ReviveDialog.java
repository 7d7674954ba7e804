/*
 * Builds the revive prompt: a root holding a background, the message, a countdown label starting
 * at 5 driven by a CountdownTimer, and the revive and decline buttons, which are also added to c0.
 * Construction sets dialogOpen and shows the banner. The static dismiss removes the timer and
 * queues CleanupTask on the UI thread. If the dialog still has a level, dismiss also clears that
 * level's tiles, trail and flyers and shows an interstitial and the game over scene.
 */
package app.game.scene;

import java.util.ArrayList;

import app.game.GameContext;
import app.game.GameContext.CleanupTask;

public class ReviveDialog extends i.a.c.f.e_2 implements ShopScene.DisposeListener {
    public i.a.b.d.f.b_2 timer;
    public i.a.c.a_2 root;
    public String message;
    public i.a.b.c.a_2 stage;
    public GameContext activity;
    public i.a.f.e.e_2 atlas;
    public GameScene level;
    public ReviveDialog(i.a.b.c.a_2 camera, GameContext game, i.a.f.e.e_2 atlasResources, GameScene levelScene,
                        i.a.b.a_2 engine, int levelNumber, String message) {
        stage = camera;
        activity = game;
        atlas = atlasResources;
        level = levelScene;
        this.message = message;

        // dismiss does not reset this flag; only ReviveButton's close callback sets it back to
        // false.
        activity.dialogOpen = true;
        activity.activity.onIdle();
        h0 = false;
        root = new i.a.c.a_2(0, 0, 0, 0);
        root.n(stage.z(), stage.C());
        root.y(0);

        i.a.c.a_2 background = new i.a.c.e.b_2(0, 0,
                activity.screenWidth, activity.screenHeight, atlas);
        background.v0(i.a.h.c.b.a_2.h);
        background.y(0.5f);
        root.g0(background);
        i.a.c.i.b_2 text = new i.a.c.i.b_2(0, 150, activity.fontA,
                message, atlas);
        final i.a.c.i.b_2 timerDisplay =  new i.a.c.i.b_2(0, 0, activity.fontA,
                " " + 5 + " ", atlas);

        timer = new i.a.b.d.f.b_2(1.0f, true, new CountdownTimer(this, timerDisplay));
        t0(timer);

        root.g0(text);
        root.g0(timerDisplay);

        ReviveButton play = new ReviveButton(this, -120.0f, -150.0f, activity.reviveRenderer, atlas);
        DeclineReviveButton cancel = new DeclineReviveButton(this, +120.0f, -150.0f, activity.declineRenderer, atlas);

        c0.add(play);
        c0.add(cancel);

        root.g0(play);
        root.g0(cancel);

        P0(true);
        g0(root);

        root.J(new i.a.c.d.a_2(1.0f, 0.0f, 1.0f));
        activity.activity.showBanner();
    }
    public static void dismiss(ReviveDialog dialog) {
        i.a.b.d.f.b_2 timer = dialog.timer;
        // The timer registered with t0 in the constructor is removed from l_3 when that list
        // exists.
        ArrayList updateHandlers = dialog.l_3;
        if (updateHandlers != null) {
            updateHandlers.remove(timer);
        }
        dialog.activity.activity.runOnUiThread(new CleanupTask(dialog.activity, dialog));

        // level is already null once ReviveButton has started a video, so a dismiss after that
        // skips this block. Setting it to null at the end makes a repeated dismiss skip it as
        // well.
        if (dialog.level != null) {
            dialog.level.Y = null;
            dialog.level.physicsTiles.clear();
            dialog.level.playerTrail.clear();
            dialog.level.flyingEnemies.clear();
            dialog.level.game.activity.showInterstitial(null);
            dialog.level.showGameOverScene();
            dialog.level = null;
        }
    }

    @Override
    public void onDispose() {
        activity.activity.showBanner();
    }
}
