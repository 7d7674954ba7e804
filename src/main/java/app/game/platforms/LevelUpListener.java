/*
 * Records a finished level once LevelEndListener's timer fires: it stops the player, notifies the
 * activity, raises the stored best level, sends analytics, shows the results screen and saves the
 * player's form, level and bullets. The scene comes from owner.owner, the StartRiseListener behind
 * LevelEndListener.
 */
package app.game.platforms;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.LevelPrefs;
import app.game.scene.GameScene;

public class LevelUpListener implements i.a.b.d.f.a_2 {
    public final LevelEndListener owner;

    public LevelUpListener(LevelEndListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        GameScene gameScene = this.owner.owner.gameScene;
        gameScene.player.stopHorizontalMotion();
        gameScene.game.activity.onLevelPassed();
        Bundle bundleLvl = new Bundle();
        LevelPrefs prefs = LevelPrefs.getInstance(gameScene.game.activity);
        int currentMax = LevelPrefs.getInstance(gameScene.game.activity).prefs.getInt("maxPassedLevel", 0);
        // Only a new best raises maxPassedLevel and sends the level_up and
        // fb_mobile_level_achieved events; with a stored best of 4, level 5 updates it, while
        // replaying level 3 sends neither. A missing key reads as 0.
        if (((long) gameScene.levelNumber) > ((long) currentMax)) {
            prefs.edit().putInt("maxPassedLevel", gameScene.levelNumber).apply();
            bundleLvl.putLong("level", (long) gameScene.levelNumber);
            FirebaseAnalytics.getInstance(gameScene.game.activity).a.zzg("level_up", bundleLvl);
            Bundle bundleFb = new Bundle();
            bundleFb.putInt("fb_level", gameScene.levelNumber);
            gameScene.game.activity.logEvent("fb_mobile_level_achieved", bundleFb);
        }
        // Score and coinCount are sent on every pass, new best or not.
        FirebaseAnalytics.getInstance(gameScene.game.activity).a.zzj(null, "score", String.valueOf(gameScene.game.score), false);
        FirebaseAnalytics.getInstance(gameScene.game.activity).a.zzj(null, "coin", String.valueOf(gameScene.coinCount), false);
        gameScene.resultsScene.showLevelResults(gameScene, gameScene.camera, gameScene.levelNumber, gameScene.scoreValue, gameScene.bonusScore, gameScene.coinCount, gameScene.coinsCollected, gameScene.enemiesKilled, gameScene.blocksDestroyed, gameScene.hiddenBlocksFound);
        gameScene.prefsStore.edit().putInt("playerState", gameScene.player.formState).putInt("playerStateInLevel", gameScene.levelNumber).putInt("bullets", gameScene.bullets).apply();
    }
}
