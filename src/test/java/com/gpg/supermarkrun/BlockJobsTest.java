package com.gpg.supermarkrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.enemy.ScrollingEnemy;
import app.game.scene.BonusBody;
import app.game.scene.BonusTrigger;
import app.game.scene.CoinBody;
import app.game.scene.CoinPickup;
import app.game.scene.GameScene;
import app.game.scene.GameScene.BumpOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J15 blocks and J16 power-ups, in level 1's map (level/1.tmx), hit and taken as a player does. */
public class BlockJobsTest extends GameTestBase {

    /** J15: a coin block pays once, a small player only bumps a brick, a diamond block's gem scores 350. */
    @Test
    public void questionBlocksGiveCoinAndDiamondAndBricksBounceForASmallPlayer() {
        GameScene s = level(1);
        BumpOwner coin = block(s, 352), brick = block(s, 416), diamond = block(s, 672);
        int coins = s.coinCount, bumps = game.bumpSound.plays;
        put(coin.n, 160);
        jump();
        assertEquals(coins + 1, s.coinCount);
        assertEquals(String.valueOf(coins + 1), s.coinLabel.getText().toString());
        assertEquals(50, s.scoreValue);
        assertEquals(1, coin.e0);
        assertEquals(bumps + 1, game.bumpSound.plays);
        advance(3);
        jump();
        assertEquals(coins + 1, s.coinCount);

        put(brick.n, 160);
        jump();
        assertTrue(brick.b && brick.leftGround.isActive());
        assertEquals(0, s.blocksDestroyed);

        BonusBody gem = bumpAndTake(diamond, s, BonusBody.class);
        assertTrue(gem.triggered);
        assertFalse(gem.b);
        assertEquals(400, s.scoreValue);
    }

    /** J15: the hidden block shows and counts, the bonus block pays on every hit, the balloon comes down. */
    @Test
    public void hiddenBonusAndBalloonBlocks() {
        GameScene s = level(1);
        // The two walkers patrol under these blocks: stomp them first.
        for (ScrollingEnemy walker : walkers(s)) {
            put(walker.n - 16, walker.o_2 + 90);
            assertTrue(walker.defeated);
        }
        BumpOwner hidden = block(s, 1952), bonus = block(s, 1824), balloon = block(s, 1696);
        int coins = s.coinCount;
        assertFalse(hidden.b);
        put(hidden.n, 160);
        jump();
        assertTrue(hidden.b);
        assertEquals(1, s.hiddenBlocksFound);
        assertEquals(coins + 1, s.coinCount);

        put(bonus.n, 160);
        jump();
        jump();
        assertEquals(coins + 3, s.coinCount);

        int sounds = game.balloonSound.plays;
        put(balloon.n, 160);
        jump();
        advance(1);
        i.a.c.h.d_2 lift = null;
        for (Object child : s.j_3) {
            if (child instanceof i.a.c.h.d_2 && ((i.a.c.h.d_2) child).getTextureRegion() == game.balloonTexture) lift = (i.a.c.h.d_2) child;
        }
        assertNotNull(lift);
        assertEquals(balloon.o_2 + 160, lift.o_2, 0.5f);
        assertEquals(sounds + 1, game.balloonSound.plays);
    }

    /** J15 + J16: the mushroom grows a small player, who then breaks a brick into pieces. */
    @Test
    public void mushroomGrowsThePlayerWhoThenBreaksABrick() {
        GameScene s = level(1);
        BumpOwner mush = block(s, 480), brick = block(s, 416);
        put(mush.n, 160);
        jump();
        CoinPickup mushroom = child(s.coinLayer, CoinPickup.class);
        put(720, 160);
        advance(2);
        assertTrue(mushroom.collected);
        assertEquals(1, s.player.formState);
        assertEquals(100, s.scoreValue);

        int sounds = game.spawnSound.plays;
        put(brick.n, 160);
        jump();
        assertFalse(brick.b);
        assertFalse(brick.leftGround.isActive());
        assertEquals(1, s.blocksDestroyed);
        assertEquals(110, s.scoreValue);
        assertEquals(sounds + 1, game.spawnSound.plays);
        com.badlogic.gdx.physics.box2d.Body piece = s.hiddenBlockBodies.get(0)[0];
        assertEquals(2, ((i.a.c.h.e_2) piece.getUserData()).e0);
        assertEquals(brick.n, piece.getPosition().x * 32, 150);
    }

    /** J15: a mushroom on a block bumped from below leaps; in the second half of each 64 px from where it came out, to the right. */
    @Test
    public void aBumpedMushroomLeapsRight() {
        GameScene s = level(1);
        BumpOwner mush = block(s, 480), star = block(s, 608);
        put(mush.n, 160);
        jump(0.3);
        CoinPickup mushroom = child(s.coinLayer, CoinPickup.class);
        while (mushroom.body == null) advance(1 / 60.0);
        // As it comes out it is set on the star block, which the player then bumps under it.
        mushroom.body.setTransform(598 / 32f, mushroom.body.getPosition().y, 0);
        place(star.n, 160);
        jump(0.3);
        float top = 0;
        for (int i = 0; i < 10; i++) {
            advance(0.05);
            top = Math.max(top, mushroom.o_2);
        }
        assertTrue(top > star.o_2 + 55);
        assertTrue(mushroom.n > star.n + 40);
    }

    /** J16: the star plays its music and makes the player beat an enemy he touches; then the level music returns. */
    @Test
    public void starGivesTimedInvincibilityWithItsMusic() {
        GameScene s = level(1);
        BumpOwner star = block(s, 608);
        CoinBody pickup = bumpAndTake(star, s.coinLayer, CoinBody.class);
        assertTrue(pickup.triggered);
        assertTrue(s.player.cutsceneActive);
        assertSame(game.cutsceneMusic, s.sceneMusic);
        assertTrue(game.cutsceneMusic.e.isPlaying());
        assertFalse(game.levelMusic.e.isPlaying());

        ScrollingEnemy walker = walkers(s).get(0);
        put(1650, 160);
        advance(1.5);
        assertTrue(walker.defeated);
        assertEquals(1, s.enemiesKilled);
        assertEquals(0, s.player.formState);
        assertFalse(s.player.isDead);

        put(250, 160);
        advance(14);
        assertFalse(s.player.cutsceneActive);
        assertSame(game.levelMusic, s.sceneMusic);
        assertTrue(game.levelMusic.e.isPlaying());
    }

    /** J16: a grown player (form kept from the level before) gets the flower's fire form; hits shrink, then kill. */
    @Test
    public void flowerGivesFireFormAndHitsShrinkThenKill() {
        prefs("levels").edit().putInt("playerState", 1).putInt("playerStateInLevel", 3).commit();
        GameScene s = level(4);
        assertEquals(1, s.player.formState);
        BumpOwner mush = block(s, 480);
        BonusTrigger flower = bumpAndTake(mush, s.coinLayer, BonusTrigger.class);
        assertTrue(flower.triggered);
        assertEquals(2, s.player.formState);
        assertEquals(1, s.heartIcon.e0);

        List<ScrollingEnemy> walkers = walkers(s);
        int shrinks = game.shrinkSound.plays;
        put(1650, 160);
        advance(1.5);
        assertEquals(0, s.player.formState);
        assertEquals(shrinks + 1, game.shrinkSound.plays);
        assertFalse(s.player.isDead);

        advance(1);
        ScrollingEnemy second = walkers.get(1);
        put(second.n - 120, 160);
        advance(1.5);
        assertTrue(s.player.isDead);
    }

    /** Sets the player's body down at a scene position and lets the world run on. */
    private void put(float x, float y) {
        place(x, y);
        advance(0.5);
    }

    /** Bumps a block from below, then jumps from on top of it into what came out of it (a child of layer). */
    private <T> T bumpAndTake(BumpOwner block, i.a.c.a_2 layer, Class<T> type) {
        put(block.n, 160);
        jump();
        T item = child(layer, type);
        put(block.n, block.o_2 + block.u_2 / 2 + 32);
        jump();
        return item;
    }

    /** Holds the HUD jump control, as a player does to reach a block two tiles up, then lands. */
    private void jump() {
        jump(0.5);
        advance(1);
    }

    private BumpOwner block(GameScene s, float x) {
        for (Object child : s.j_3) {
            if (child instanceof BumpOwner && ((BumpOwner) child).n == x) return (BumpOwner) child;
        }
        throw new AssertionError("no block at " + x);
    }

    private List<ScrollingEnemy> walkers(GameScene s) {
        List<ScrollingEnemy> found = new ArrayList<>();
        for (Object child : s.j_3) if (child instanceof ScrollingEnemy) found.add((ScrollingEnemy) child);
        return found;
    }
}
