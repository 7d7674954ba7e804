/*
 * Spends a stored power item on a c() event by applying form 1 to the player, writing the lowered
 * count under power_item_count and refreshing the item counters. With no items, it offers a
 * rewarded video if one is available. While the video runs, sceneMusic gets d() and adShowing is
 * true, and each listener callback reverts both.
 */
package app.game.scene;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.IronSource;

public class PowerItemButton extends i.a.c.h.e_2 {
    public final GameScene scene;

    public PowerItemButton(GameScene scene, float pX, float pY, i.a.f.c.j.c_2 pTextureRegion, i.a.f.e.e_2 pVBO) {
        super(pX, pY, pTextureRegion, pVBO);
        this.scene = scene;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.c()) {
            if (scene.coinStore.getPowerItemCount() > 0) {
                scene.player.changeForm(1);
                // The count is reread from coinStore before writing, e.g. 1 becomes 0, after which
                // the next press takes the video path.
                scene.coinStore.prefs.edit().putInt("power_item_count", scene.coinStore.getPowerItemCount() - 1).apply();
                scene.refreshItemCounters();
            } else {
                // When no video is available the press is ignored and no message is shown.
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
                            // Every closed video grants one item directly, with no watch counter;
                            // onRewardEarned grants nothing.
                            scene.coinStore.addPowerItems(1);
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
