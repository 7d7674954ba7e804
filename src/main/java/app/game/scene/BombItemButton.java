/*
 * Spends a stored bomb item when one is held; otherwise it offers a rewarded video whose close
 * advances a two-step counter in the coin store's preferences. Owned items are spent on a c()
 * event by applying two form changes to the player and writing the lowered count back, then the
 * item counters are refreshed. While the video runs, sceneMusic gets d() and game.adShowing is
 * true, and every listener callback reverts both.
 */
package app.game.scene;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.IronSource;

public class BombItemButton extends i.a.c.h.e_2 {
    public final GameScene scene;

    public BombItemButton(GameScene scene, float pX, float pY, i.a.f.c.j.c_2 pTextureRegion, i.a.f.e.e_2 pVBO) {
        super(pX, pY, pTextureRegion, pVBO);
        this.scene = scene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // With zero items and no video available, a c() event changes nothing but still returns
        // true.
        if (pSceneTouchEvent.c()) {
            if (scene.coinStore.getBombItemCount() > 0) {
                // Forms 1 and 2 are applied in this order within the same event.
                scene.player.changeForm(1);
                scene.player.changeForm(2);
                // The count is read again rather than cached, so the value written is one below
                // the current count, e.g. 3 becomes 2.
                scene.coinStore.prefs.edit().putInt("bomb_item_count", scene.coinStore.getBombItemCount() - 1).apply();
                scene.refreshItemCounters();
            } else {
                if (IronSource.isRewardedVideoAvailable()) {
                    if (scene.sceneMusic != null) {
                        scene.sceneMusic.d();
                    }
                    scene.game.adShowing = true;
                    scene.activity.showRewardedVideo(new GameActivity.RewardedVideoListener2() {
                        @Override
                        public void onVideoUnavailable() {
                            if (scene.sceneMusic != null) {
                                scene.sceneMusic.f();
                            }
                            scene.game.adShowing = false;
                        }

                        @Override
                        public void onVideoClosed() {
                            if (scene.sceneMusic != null) {
                                scene.sceneMusic.f();
                            }
                            // Only onVideoClosed grants anything. For example, counter 0 becomes 1
                            // with no item, then the next close finds 1, adds one bomb item and
                            // resets the counter to 0.
                            int bombItemAdsWatchCount = scene.coinStore.prefs.getInt("bomb_item_ads_watched_count", 0);

                            // One bomb item is granted for every second rewarded video watched.
                            if (bombItemAdsWatchCount == 1) {
                                scene.coinStore.addBombItems(1);
                                scene.coinStore.prefs.edit().putInt("bomb_item_ads_watched_count", 0).apply();
                            } else {
                                scene.coinStore.prefs.edit().putInt("bomb_item_ads_watched_count", bombItemAdsWatchCount + 1).apply();
                            }
                            scene.refreshItemCounters();
                            scene.game.adShowing = false;
                        }

                        @Override
                        public void onRewardEarned() {
                            if (scene.sceneMusic != null) {
                                scene.sceneMusic.f();
                            }
                            scene.game.adShowing = false;
                        }
                    });
                }
            }
        } else if (pSceneTouchEvent.a()) {
            if (scene.game.buttonSound != null) {
                scene.game.buttonSound.f();
            }
        }
        return true;
    }
}
