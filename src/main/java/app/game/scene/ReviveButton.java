/*
 * Revives the player after a rewarded video. A c() event posts work to the main looper and hides
 * the banner at once. If a video is available, the posted Runnable cleans up the dialog and
 * detaches it from the level before showing the video. Closing the video rebuilds the level around
 * a respawn point: trigger blocks, flyers and moved platforms are reset, pending TimedActor
 * objects go to the pool, and the player is respawned on the newest usable trail point with the
 * camera reconfigured. An unavailable video or onRewardEarned shows a toast and the game over
 * scene instead.
 */
package app.game.scene;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gpg.supermarkrun.GameActivity;
import com.gpg.supermarkrun.R;
import com.ironsource.mediationsdk.IronSource;

import app.game.GameContext;
import app.game.GameContext.CleanupTask;
import app.game.enemy.FallingBody;
import app.game.enemy.TimedActor;
import app.game.platforms.TriggerBlock;
import app.billing.Point;
import app.billing.PointF;

import java.util.ArrayList;

public class ReviveButton extends i.a.c.h.c_2 {
    public final ReviveDialog reviveDialog;

    public ReviveButton(ReviveDialog reviveDialog, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.reviveDialog = reviveDialog;
    }

    @Override
    public boolean i(i.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.c()) {
            // The Runnable runs later on the main thread, so hideBanner below executes before the
            // availability check.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (IronSource.isRewardedVideoAvailable()) {
                        // CleanupTask gets the GameContext and the dialog and is queued on the UI
                        // thread before the video is shown.
                        reviveDialog.activity.activity.runOnUiThread(new CleanupTask(reviveDialog.activity, reviveDialog));
                        // With dialog.level cleared, a later ReviveDialog.dismiss skips clearing
                        // the level's tiles, trail and flyers and skips showing the game over
                        // scene.
                        if (reviveDialog.level != null) {
                            reviveDialog.level.Y = null;
                            reviveDialog.level = null;
                        }
                        reviveDialog.activity.activity.showRewardedVideo(new GameActivity.RewardedVideoListener2() {
                            @Override
                            public void onVideoUnavailable() {
                                // The dialog is already detached from the level, so game over is
                                // reached through GameContext.INSTANCE.gameScene rather than
                                // dialog.level.
                                Toast.makeText(reviveDialog.activity.activity, R.string.msg_you_cannot_revive, Toast.LENGTH_LONG).show();
                                GameContext.INSTANCE.gameScene.showGameOverScene();
                            }

                            @Override
                            public void onVideoClosed() {
                                GameScene scene = GameContext.INSTANCE.gameScene;
                                // Every trigger block is reactivated with its crumble stage reset, and
                                // the array is dropped.
                                if (scene.destroyBlocks != null) {
                                    for (int i = 0; i < scene.destroyBlocks.length; i ++) {
                                        TriggerBlock block = scene.destroyBlocks[i];
                                        block.ground.setActive(true);
                                        block.c = true;
                                        block.e0 = 0;
                                        block.b = true;
                                    }
                                    scene.destroyBlocks = null;
                                }

                                for (int i = 0; i < scene.flyingEnemies.size(); i ++) {
                                    FallingBody enemy = scene.flyingEnemies.get(i);
                                    // A new flyer is spawned at the spawnPoint of each entry that
                                    // is defeated or has b false; entries that pass neither test
                                    // get no replacement here.
                                    if (enemy.defeated || !enemy.b) {
                                        scene.spawnFlyer(enemy.spawnPoint.x, enemy.spawnPoint.y);
                                    }
                                }
                                scene.flyingEnemies.clear();

                                if (scene.zigzagPlatforms != null) {
                                    for (int i = 0, zigzagPlatformsNum = scene.zigzagPlatforms.length; i < zigzagPlatformsNum; i ++) {
                                        // Only zigzag platforms that have moved are replaced. A
                                        // fresh one is spawned at originX and originY and the old
                                        // entity is removed, and afterwards the array is set to
                                        // null.
                                        if (scene.zigzagPlatforms[i].moving) {
                                            scene.spawnZigzagPlatform(scene.zigzagPlatforms[i].originX, scene.zigzagPlatforms[i].originY);
                                            scene.removeEntity(scene.zigzagPlatforms[i]);
                                        }
                                    }
                                    scene.zigzagPlatforms = null;
                                }

                                if (scene.gravityPlatforms != null) {
                                    for (int i = 0; i < scene.gravityPlatforms.length; i ++) {
                                        // As with zigzag platforms, only moved ones are respawned
                                        // at their origin.
                                        if (scene.gravityPlatforms[i].moved) {
                                            scene.spawnGravityPlatform(scene.gravityPlatforms[i].originX, scene.gravityPlatforms[i].originY);
                                        }
                                    }
                                    scene.gravityPlatforms = null;
                                }

                                ArrayList pendingActors = scene.j_3;
                                if (pendingActors != null) {
                                    i.a.h.e.b_2<i.a.c.b_2> pool = i.a.c.a_2.U;
                                    // Walks backwards so remove(i) does not shift entries that are
                                    // still to be checked; removing index 3 leaves indices 0 to 2
                                    // where they were.
                                    for (int i = pendingActors.size() - 1; i >= 0; i --) {
                                        if (pendingActors.get(i) instanceof TimedActor) {
                                            // Each removed TimedActor is passed to a() on the
                                            // static pool i.a.c.a_2.U.
                                            Object pendingActor = pendingActors.remove(i);
                                            ((i.a.c.a_2$a) pool).a(pendingActor);
                                        }
                                    }
                                }

                                // Respawn on the last trail point that lies on a solid tile.
                                float lastX = 0, lastY = 0;
                                // Points are taken from the newest end and dropped as they are
                                // checked. A point whose destroyable block is no longer intact, or
                                // that has no physics tile, is skipped. If no point qualifies,
                                // lastX and lastY stay 0.
                                while (!scene.playerTrail.isEmpty()) {
                                    Point lastTrailPoint = scene.playerTrail.pollLast();
                                    if (scene.destroyableBlocks.containsKey(lastTrailPoint) && !scene.destroyableBlocks.get(lastTrailPoint).intact) {

                                    } else if (scene.physicsTiles.containsKey(lastTrailPoint)) {
                                        PointF tileSize = scene.physicsTiles.get(lastTrailPoint);
                                        // The bounds keep half the player's t inside the tile on
                                        // each side; e.g. x 320, tile width 64 and t 32 give 304
                                        // and 336.
                                        float leftBound = lastTrailPoint.x - tileSize.x / 2.0f + scene.player.t / 2.0f;
                                        float rightBound = lastTrailPoint.x + tileSize.x / 2.0f - scene.player.t / 2.0f;
                                        lastX = leftBound;
                                        // scene.player.lastY is clamped into leftBound to
                                        // rightBound. With bounds 304 and 336, 300 gives 304, 310
                                        // stays 310 and 350 gives 336.
                                        if (!(scene.player.lastY <= lastX)) {
                                            if (scene.player.lastY <= rightBound) {
                                                lastX = scene.player.lastY;
                                            } else {
                                                lastX = rightBound;
                                            }
                                        }
                                        // Example: y 600, tile height 64 and u_2 48 give 704 - 600
                                        // - 32 - 24 - 5 = 43.
                                        lastY = 704 - lastTrailPoint.y - tileSize.y / 2.0f - scene.player.u_2 / 2.0f - 5.0f;
                                        break;
                                    }
                                }

                                // All three maps are emptied after the search, including trail
                                // points that were never polled.
                                scene.physicsTiles.clear();
                                scene.playerTrail.clear();
                                scene.destroyableBlocks.clear();
                                scene.reviveCounter ++;
                                if (scene.sceneMusic != null) {
                                    scene.sceneMusic.f();
                                }

                                if (scene.game.sfxEnabled && scene.game.sfx != null) {
                                    scene.game.sfx.g();
                                }

                                scene.reviveCounter ++;
                                if (scene.sceneMusic != null) {
                                    scene.sceneMusic.f();
                                }

                                if (scene.game.sfxEnabled && scene.game.sfx != null) {
                                    scene.game.sfx.g();
                                }

                                // The old line body is destroyed in the physics world first; then
                                // the player entity is removed and a new one is spawned at the
                                // chosen point.
                                scene.player.physicsWorld.c.destroyBody(scene.player.lineBody);
                                scene.removeEntity(scene.player);
                                scene.spawnPlayer(lastX, lastY);
                                scene.camera.g.Q(0.0f);
                                if (scene.inBonusArea) {
                                    scene.player.isSwimming = scene.bonusSwimming;
                                    // Example: bonusStartX 100 and n 900 give max(164, 300) =
                                    // 300.
                                    scene.camera.D(Math.max(scene.bonusStartX + 64.0f, scene.player.n - 600.0f), 0.0f, scene.bonusEndX, scene.camera.s);
                                } else {
                                    // Outside the bonus area D gets player.n - 600 and bonusStartX
                                    // as its first and third arguments, and tiledLevel.Y times a0
                                    // as its fourth; n 900 gives 300.
                                    scene.camera.D(scene.player.n - 600.0f, 0.0f, scene.bonusStartX, scene.tiledLevel.Y * scene.tiledLevel.a0);
                                }

                                scene.player.h = 3;
                                scene.g0(scene.player);
                                scene.groundContacts = 0;
                                scene.player.playFlashEffect(24);
                                scene.player.updateLineBody();
                                scene.t0(new i.a.b.d.f.b_2(0.8f, false, new VolumeZeroListener(scene)));
                                // Reset to false only after the whole rebuild, undoing the true
                                // set in the ReviveDialog constructor.
                                scene.game.dialogOpen = false;

                            }

                            @Override
                            public void onRewardEarned() {
                                Toast.makeText(reviveDialog.activity.activity, R.string.msg_rewarded_video_show_failed, Toast.LENGTH_LONG).show();
                                GameContext.INSTANCE.gameScene.showGameOverScene();
                            }
                        });
                    } else {
                        // With no video, only a toast is shown. CleanupTask is not run and
                        // dialog.level is kept, so a later dismiss still takes the game over path.
                        Toast.makeText(reviveDialog.activity.activity, R.string.msg_rewarded_video_not_available, Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Runs on every c() event, whether or not a video turns out to be available;
            // ReviveDialog shows the banner again in onDispose.
            reviveDialog.activity.activity.hideBanner();
        } else if (pSceneTouchEvent.a()) {
            if (reviveDialog.activity.buttonSound != null) {
                reviveDialog.activity.buttonSound.f();
            }
        }
        super.i(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        return true;
    }
}
