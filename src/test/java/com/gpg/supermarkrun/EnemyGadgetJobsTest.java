package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import app.game.enemy.BouncingEnemy;
import app.game.enemy.DropEnemy;
import app.game.enemy.Enemy;
import app.game.enemy.FallingBody;
import app.game.enemy.ScrollingEnemy;
import app.game.enemy.SpikeEnemy;
import app.game.enemy.SpikeEnemy2;
import app.game.enemy.Spring;
import app.game.platforms.DescendingPlatform;
import app.game.platforms.MovingPlatform;
import app.game.platforms.RecyclingPlatform;
import app.game.scene.GameScene;
import app.game.scene.LaunchedBody;
import app.game.scene.ReviveDialog;
import app.game.scene.ShooterBody;
import app.game.scene.ShotBody;

import java.util.function.BooleanSupplier;

import org.junit.Test;

public class EnemyGadgetJobsTest extends GameTestBase {

    GameScene s;

    /** The first level child of a kind, or null. */
    <T> T first(Class<T> kind) {
        for (Object child : s.j_3) if (kind.isInstance(child)) return kind.cast(child);
        return null;
    }

    boolean until(BooleanSupplier condition, double seconds) {
        for (double t = 0; t < seconds; t += 0.05) {
            if (condition.getAsBoolean()) return true;
            advance(0.05);
        }
        return condition.getAsBoolean();
    }

    /** J17: enemies wake near the camera and walk or jump; a stomp kills, a fireball knocks one away, a touch hurts. */
    @Test
    public void enemiesWakeAreStompedShotAndHurt() {
        // 10 coins pay for fireballs; a grown player comes over from level 1.
        prefs("play_games").edit().putInt("coinsCollectedGP", 10).commit();
        prefs("levels").edit().putInt("playerState", 1).putInt("playerStateInLevel", 1).commit();
        s = level(2);
        Enemy walker = child(s, ScrollingEnemy.class), spiky = child(s, SpikeEnemy.class), hopper = child(s, SpikeEnemy2.class);
        assertTrue(walker.activated);
        assertFalse(hopper.activated);
        float walkerX = walker.n;
        advance(0.3);
        assertTrue(walker.n < walkerX - 20);

        int stomps = game.stompSound.plays;
        place(walker.n, walker.o_2 + 90);
        assertTrue(until(() -> walker.defeated, 1));
        assertEquals(1, s.enemiesKilled);
        assertEquals(100, s.scoreValue);
        assertEquals(stomps + 1, game.stompSound.plays);
        assertTrue(s.player.body.getLinearVelocity().y > 0);
        assertEquals(1, s.player.formState);

        place(spiky.n - 250, 160);
        advance(0.3);
        hudTap(900, 110);
        assertTrue(until(() -> spiky.defeated, 1));
        assertEquals(2, s.enemiesKilled);
        assertEquals(200, s.scoreValue);
        assertTrue(spiky.body.getFixtureList().get(0).isSensor());
        assertTrue(until(() -> spiky.o_2 < 0, 3));

        place(1150, 160);
        assertTrue(until(() -> hopper.activated, 0.2));
        assertTrue(until(() -> s.player.formState == 0, 5));
        assertEquals(s.player.n, hopper.n, 64);
        assertFalse(s.player.isDead);
    }

    /** J17: the flyer bobs, the dropper drops to the player's height and slides at him, the bird lays eggs, the cannon shoots. */
    @Test
    public void flyerDropperBirdAndCannonAct() {
        prefs("levels").edit().putInt("playerState", 1).putInt("playerStateInLevel", 1).commit();
        s = level(2);
        FallingBody flyer = child(s, FallingBody.class);
        DropEnemy dropper = child(s, DropEnemy.class);
        ShooterBody cannon = child(s, ShooterBody.class);
        BouncingEnemy bird = child(s, BouncingEnemy.class);
        float flyerY = flyer.o_2, dropperX = dropper.n;
        place(2450, 160);
        assertTrue(until(() -> flyer.o_2 > flyerY + 100, 2));
        assertTrue(until(() -> dropper.o_2 < 200, 1));
        assertTrue(until(() -> dropper.n < dropperX - 100, 1.5));
        assertTrue(until(() -> s.player.formState == 0, 1));
        assertTrue(until(() -> first(LaunchedBody.class) != null, 2.5));
        assertTrue(until(() -> first(ShotBody.class) != null && first(ShotBody.class).n < cannon.n - 100, 2));
        // Eggs fall from under the bird and fly the way it heads: one laid heading right gets ahead of it.
        assertTrue(until(() -> eggAheadRightOf(bird), 4));
    }

    boolean eggAheadRightOf(BouncingEnemy bird) {
        for (Object child : s.j_3) {
            if (child instanceof LaunchedBody && ((LaunchedBody) child).n > bird.n + 30 && ((LaunchedBody) child).o_2 < bird.o_2 - 60) return true;
        }
        return false;
    }

    /** J17: a trap knocks away the hopper that leaps after the player, the fish leaps out of its pit at him. */
    @Test
    public void trapKnocksAwayTheChasingHopperAndTheFishLeapsFromItsPit() {
        prefs("levels").edit().putInt("playerState", 1).putInt("playerStateInLevel", 1).commit();
        s = level(2);
        Enemy hopper = child(s, SpikeEnemy2.class), fish = child(s, Spring.class);
        int kicks = game.kickSound.plays;
        place(1680, 160);
        assertTrue(until(() -> fish.o_2 > 240, 1));
        assertTrue(until(() -> hopper.defeated, 2));
        assertFalse(hopper.chasesPlayer);
        assertEquals(kicks + 1, game.kickSound.plays);
        assertEquals(100, s.scoreValue);
        assertEquals(1, s.player.formState);
        assertTrue(until(() -> hopper.o_2 < 0, 2));

        // The player on the trap only raises onTrap, which nothing reads.
        place(1568, 160);
        advance(0.2);
        assertTrue(s.onTrap);
        place(1400, 160);
        advance(0.2);
        assertFalse(s.onTrap);
    }

    /** J18: the springboard throws the player up, a crumbling block gives way, a falling platform sinks, the cloud lift carries him to the bonus area. */
    @Test
    public void springCrumblingBlockFallingPlatformAndCloudLift() {
        s = level(3);
        int lands = game.landSound.plays;
        place(500, 260);
        assertTrue(until(() -> s.player.o_2 > 400, 1.5));
        assertTrue(game.landSound.plays > lands);

        GameScene.SceneOwner block = (GameScene.SceneOwner) s.destroyBlocks[1];
        place(block.n, 420);
        assertTrue(until(() -> !block.b, 2));
        assertFalse(block.ground.isActive());
        assertEquals(2, s.activeTriggerCount);
        assertTrue(until(() -> s.player.o_2 < 200, 1.5));

        // The map's falling platform (before the elevator's steps) starts to fall as the player nears it:
        // walking there he finds it just above him, hops on and sinks with it.
        DescendingPlatform falling = child(s, DescendingPlatform.class);
        place(900, 160);
        advance(0.3);
        hudTouch(MotionEvent.ACTION_DOWN, 400, 110);
        assertTrue(until(() -> s.player.n > 1690, 4));
        hudTouch(MotionEvent.ACTION_UP, 400, 110);
        assertTrue(falling.o_2 > s.player.o_2 + 60);
        jump(0.1);
        hudTouch(MotionEvent.ACTION_DOWN, 400, 110);
        advance(0.2);
        hudTouch(MotionEvent.ACTION_UP, 400, 110);
        assertTrue(until(() -> s.player.o_2 > 165 && Math.abs(s.player.o_2 - falling.o_2 - 44) < 6, 1));

        GameScene.Lift lift = child(s, GameScene.Lift.class);
        place(lift.n, lift.o_2 + 60);
        assertTrue(until(() -> s.player.isEntering, 0.5));
        assertTrue(until(() -> s.player.n > s.bonusStartX, 3));
        assertFalse(s.player.isEntering);
        assertEquals(s.liftExitX, s.player.n, 1);
        assertTrue(s.inBonusArea);
        assertEquals(s.bonusStartX + 64, s.camera.p, 0.1);
    }

    /** J18: the lifts bounce within their range and carry a rider, the elevator's steps come back on top, the lever tips. */
    @Test
    public void platformsMoveCarryAndTip() {
        s = level(3);
        MovingPlatform across = s.gravityPlatforms[0], lift = s.gravityPlatforms[1];
        RecyclingPlatform step = child(s, RecyclingPlatform.class);
        place(lift.n, lift.o_2 + 60);
        float left = across.n, right = across.n, top = 0;
        for (int i = 0; i < 40; i++) {
            advance(0.05);
            left = Math.min(left, across.n);
            right = Math.max(right, across.n);
            top = Math.max(top, s.player.o_2);
        }
        assertEquals(across.originX, left, 15);
        assertEquals(across.originX + across.range, right, 15);
        assertTrue(top > lift.originY + lift.range);
        // The platform across carries its rider too; it turns every 128 px, so he is followed all along.
        place(across.n, across.o_2 + 60);
        advance(0.3);
        float offset = s.player.n - across.n;
        for (int i = 0; i < 10; i++) {
            advance(0.05);
            assertEquals(offset, s.player.n - across.n, 4);
        }

        GameScene.ZigzagPlatformLevel zigzag = child(s, GameScene.ZigzagPlatformLevel.class);
        place(zigzag.n, zigzag.o_2 + 60);
        assertCarried(zigzag);
        GameScene.SquarePlatformLevel wheel = child(s, GameScene.SquarePlatformLevel.class);
        place(wheel.segments[1].n, wheel.segments[1].o_2 + 60);
        assertCarried(wheel.segments[1]);

        GameScene.LeverBlock lever = child(s, GameScene.LeverBlock.class);
        place(lever.n - 40, lever.o_2 + 60);
        assertTrue(until(() -> lever.body.getAngle() > 0.4f, 1));

        assertTrue(until(() -> step.o_2 > 900, 7));
    }

    /** J18 after a revive (J22): the wheel's arms carry the new player. */
    @Test
    public void afterAReviveTheWheelCarriesTheNewPlayer() {
        s = level(3);
        place(2140, 100);
        advance(2.5);
        assertTrue(s.Y instanceof ReviveDialog);
        dialogTap(-120, -150);
        advance(1.5);
        GameScene.SquarePlatformLevel wheel = child(s, GameScene.SquarePlatformLevel.class);
        place(wheel.segments[3].n, wheel.segments[3].o_2 + 60);
        assertCarried(wheel.segments[3]);
    }

    /** The player stands on a moving platform and moves along with it. */
    void assertCarried(i.a.c.a_2 platform) {
        advance(0.3);
        float x = platform.n, offset = s.player.n - platform.n;
        advance(0.5);
        assertTrue(Math.abs(platform.n - x) > 20);
        assertEquals(offset, s.player.n - platform.n, 4);
    }

    /** J18: a balloon from a block takes the player to the bonus area, the exit pipe back (LevelJobsTest goes down a pipe). */
    @Test
    public void balloonAndPipesLeadToTheBonusAreaAndBack() {
        s = level(1);
        Enemy walker = child(s, ScrollingEnemy.class);
        place(walker.n, walker.o_2 + 90);
        assertTrue(until(() -> walker.defeated, 1));
        float blockX = 0, blockY = 0;
        for (Object child : s.j_3) {
            GameScene.BumpOwner block = child instanceof GameScene.BumpOwner ? (GameScene.BumpOwner) child : null;
            if (block != null && block.mapObject.e.size() > 1 && block.mapObject.e.get(1).b.equals("baloon")) {
                blockX = block.n;
                blockY = block.o_2;
            }
        }
        place(blockX, 160);
        advance(0.3);
        jump(0.3);
        float balloonY = blockY + 160;
        assertTrue(until(() -> balloon() != null && balloon().o_2 <= balloonY, 3));
        place(blockX, blockY + 60);
        advance(0.3);
        jump(0.3);
        assertTrue(until(() -> s.player.isEntering, 1));
        assertTrue(until(() -> s.player.n > s.bonusStartX, 3));
        assertEquals(s.liftExitX, s.player.n, 1);

        // The exit pipe leads back to the main level, up out of the pipe at the exit.
        enterPipe(s.pipes.get(1));
        assertTrue(until(() -> !s.player.isEntering && s.player.n < s.bonusStartX, 4));
        assertEquals(s.spawnX, s.player.n, 1);
        assertTrue(s.player.o_2 > s.mapHeight - s.spawnY);
    }

    /** Stands on a pipe ({left, right, top, leads in}) and presses the down button it shows. */
    void enterPipe(float[] pipe) {
        place((pipe[0] + pipe[1]) / 2, pipe[2] + 40);
        assertTrue(until(() -> s.downButton.b, 0.5));
        hudTap(1100, 300);
    }

    i.a.c.h.d_2 balloon() {
        for (Object child : s.j_3) {
            if (child instanceof i.a.c.h.d_2 && ((i.a.c.h.d_2) child).getTextureRegion() == game.balloonTexture) return (i.a.c.h.d_2) child;
        }
        return null;
    }
}
