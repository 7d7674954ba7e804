/*
 * Handles a block the player strikes from below. On each frame update, while n0 on the scene
 * camera is false, it checks whether a hit is allowed. A hit pays out coins, spawns an item chosen
 * by the tag in mapObject entry 1, or breaks the block into pooled debris when the player form is
 * above zero and there is no content entry. animateBump plays the visual bump and raises
 * hiddenGround briefly. On a break it also starts a timer that disables leftGround. The scene flag
 * canHitBlock is cleared on each accepted hit, and the owner's hit, consumed and bonus flags
 * decide whether later hits do anything.
 */
package app.game.platforms;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.game.levels.TutorialLevel;
import app.game.scene.BonusBody;
import app.game.scene.BonusTrigger;
import app.game.scene.CoinBody;
import app.game.scene.CoinPickup;
import app.game.scene.GameScene;
import app.game.scene.GameScene.BumpOwner;
import app.game.scene.HintListener;
import app.game.scene.MoveEndListener;
import app.game.scene.PauseListener;
import app.game.scene.ResumeFlagListener;

import java.util.ArrayList;

/**
 * Block hit from below; its contents come from the b tag of mapObject entry 1. leftGround and
 * hiddenGround share one fixture, and hiddenGround is active only while a bump lifts it.
 */
public abstract class QuestionBlock extends PhysicsSprite {
    /**
     * Feeds the e0 values set below: with level 0 a coin bump and a used block both set 1 and
     * debris gets 2; with level 1 they become 4, 4 and 5.
     */
    public int level;
    /**
     * -999 marks that no rest height has been recorded yet; the first animateBump stores o_2 here.
     */
    public float startY = -999.0f;
    public Body leftGround;
    public Body hiddenGround;
    /**
     * Resting y of leftGround, used to put hiddenGround back after each bump.
     */
    public float groundY;

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // Every instance is the scene's BumpOwner subclass
        BumpOwner owner = (BumpOwner) this;
        if (!owner.n0(owner.scene.camera)) {
            GameScene scene = owner.scene;
            // The two form clauses differ only in formState. A hit therefore needs formState of
            // zero or more, the block not yet hit and sitting at restY, j0 true with the block,
            // and a vertical speed that is not negative.
            if (scene.canHitBlock
                    && (scene.player.formState > 0 && !owner.hit && owner.o_2 == owner.restY
                            || owner.scene.player.formState == 0 && !owner.hit && owner.o_2 == owner.restY)
                    && owner.scene.player.j0(owner) && owner.scene.player.body.getLinearVelocity().y >= 0.0f) {
                PlayerEntity player = owner.scene.player;
                // The player must be below the block with centres closer than half the block width
                // t; for example, with t of 32 they must be within 16.
                if (player.o_2 < owner.o_2 && Math.abs(player.n - owner.n) < owner.t / 2.0f) {
                    GameScene gameScene = owner.scene;
                    // An attacking player gets no reaction, and canHitBlock stays set.
                    if (!player.isAttacking) {
                        ArrayList<i.a.d.b.g_2> list = owner.mapObject.e;
                        // Clearing the flag stops every block from taking a hit until canHitBlock
                        // is set true again.
                        gameScene.canHitBlock = false;
                        // A big form hitting an empty block marks it hit at once; the break itself
                        // happens in the second pass below.
                        if (player.formState > 0 && list.size() == 1) {
                            owner.hit = true;
                        }
                        if (list.size() > 1) {
                            if (list.get(1).b.equals("coin")) {
                                // A bonus coin block never sets hit, so each hit pays one coin, 50
                                // points and a PauseListener timer for as long as bonus stays
                                // true.
                                if (owner.bonus) {
                                    i.a.a.f.a_2 bumpSound = owner.scene.game.bumpSound;
                                    if (bumpSound != null) {
                                        bumpSound.f();
                                    }
                                    gameScene.coinCount++;
                                    gameScene.coinsCollected++;
                                    gameScene.updateCoinLabel();
                                    owner.t0(new i.a.b.d.f.b_2(0.1f, false, new PauseListener(owner)));
                                    // Spawn y is half the texture height plus half u_2 plus o_2
                                    // plus 20; for example, texture height 32, u_2 32 and o_2 100
                                    // give 16 + 16 + 100 + 20 = 152.
                                    gameScene.g0(new TutorialLevel(owner.n, gameScene.game.texture.getHeight() / 2.0f + (owner.u_2 / 2.0f + owner.o_2 + 20.0f), owner.scene.game.texture, owner.scene.stage));
                                    owner.scene.addScore(50);
                                } else {
                                    // A plain coin block becomes used after one hit, and consumed
                                    // ensures its coin, sound, timer and score are paid out at
                                    // most once.
                                    owner.e0 = ((owner.level + 1) * 3) - 2;
                                    owner.hit = true;
                                    if (!owner.consumed) {
                                        gameScene.coinCount++;
                                        gameScene.coinsCollected++;
                                        gameScene.updateCoinLabel();
                                        i.a.a.f.a_2 bumpSound = owner.scene.game.bumpSound;
                                        if (bumpSound != null) {
                                            bumpSound.f();
                                        }
                                        owner.t0(new i.a.b.d.f.b_2(0.1f, false, new HintListener(owner)));
                                        gameScene.g0(new TutorialLevel(owner.n, gameScene.game.texture.getHeight() / 2.0f + (owner.u_2 / 2.0f + owner.o_2 + 20.0f), owner.scene.game.texture, owner.scene.stage));
                                        owner.scene.addScore(50);
                                        owner.consumed = true;
                                    }
                                }
                            } else {
                                // Every content tag other than coin plays the bump sound first; an
                                // unmatched tag gets nothing more here.
                                i.a.a.f.a_2 bump = owner.scene.game.bumpSound;
                                if (bump != null) {
                                    bump.f();
                                }
                                if (list.get(1).b.equals("star")) {
                                    i.a.a.f.a_2 powerUp = owner.scene.game.powerUpSound;
                                    if (powerUp != null) {
                                        powerUp.f();
                                    }
                                    // A star becomes a CoinBody 1 right of the block and 11 above
                                    // its y, added to the coin layer.
                                    CoinBody coinBody = new CoinBody(owner, 1.0f + owner.n, owner.o_2 + 11.0f, gameScene.game.starTexture, gameScene.stage, gameScene.physicsWorld, d.g.d.w.q.r(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                    owner.scene.coinLayer.g0(coinBody);
                                } else if (list.get(1).b.equals("diamond")) {
                                    i.a.a.f.a_2 powerUp2 = owner.scene.game.powerUpSound;
                                    if (powerUp2 != null) {
                                        powerUp2.f();
                                    }
                                    BonusBody bonusBody = new BonusBody(owner, owner.n + 1.0f, owner.u_2 / 2.0f + owner.o_2 + 20.0f, owner.scene.game.diamondTexture, owner.scene.stage, owner.scene.physicsWorld, d.g.d.w.q.r(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                    owner.scene.g0(bonusBody);
                                } else if (list.get(1).b.equals("mush")) {
                                    i.a.a.f.a_2 mush = owner.scene.game.mushroomSound;
                                    if (mush != null) {
                                        mush.f();
                                    }
                                    // For a mush tag, form 0 receives a CoinPickup, and any other
                                    // form receives a BonusTrigger with the blue texture.
                                    if (gameScene.player.formState == 0) {
                                        CoinPickup coinPickup = new CoinPickup(owner, owner.n, 10.0f + owner.o_2, gameScene.game.mushTexture, gameScene.stage, gameScene.physicsWorld, d.g.d.w.q.r(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129, (short) 0));
                                        owner.scene.coinLayer.g0(coinPickup);
                                    } else {
                                        owner.scene.coinLayer.g0(new BonusTrigger(owner, owner.n, owner.o_2 + 11.0f, gameScene.game.blueTexture, gameScene.stage));
                                    }
                                } else if (list.get(1).b.equals("baloon")) {
                                    // The balloon starts at y 800 and moves over 2.0 to 160 above
                                    // the block, with MoveEndListener on that move. A second
                                    // action alternates scale between 0.95 and 1.05.
                                    i.a.c.h.d_2 balloon = new i.a.c.h.d_2(owner.n, 800.0f, owner.scene.game.balloonTexture, owner.scene.stage);
                                    balloon.y0(0.0f);
                                    i.a.a.f.a_2 balloonSound = owner.scene.game.balloonSound;
                                    if (balloonSound != null) {
                                        balloonSound.f();
                                    }
                                    balloon.J(new i.a.c.d.l(2.0f, balloon.o_2, owner.o_2 + 160.0f, new MoveEndListener(owner, balloon)));
                                    balloon.J(new i.a.c.d.i_2(new i.a.c.d.r(new i.a.c.d.q(1.0f, 0.95f, 1.05f), new i.a.c.d.q(1.0f, 1.05f, 0.95f))));
                                    owner.scene.g0(balloon);
                                }
                            }
                        }
                        // A coin block only bumps and starts a 3.0 ResumeFlagListener timer. Any
                        // other content entry marks the block hit, bumps it and writes level*3+1
                        // to e0.
                        if (list.size() > 1) {
                            if (list.get(1).b.equals("coin")) {
                                owner.animateBump(false);
                                owner.t0(new i.a.b.d.f.b_2(3.0f, false, new ResumeFlagListener(owner)));
                            } else {
                                owner.hit = true;
                                owner.animateBump(false);
                                owner.e0 = (owner.level * 3) + 1;
                            }
                        } else {
                            // A block without a content entry breaks only for formState above
                            // zero, scoring 10. Otherwise it just bumps.
                            if (gameScene.player.formState > 0) {
                                gameScene.blocksDestroyed++;
                                gameScene.addScore(10);
                                owner.animateBump(true);
                                i.a.a.f.a_2 spawnSound = owner.scene.game.spawnSound;
                                if (spawnSound != null) {
                                    spawnSound.f();
                                }
                                float blockX = owner.n;
                                float blockY = owner.o_2;
                                int blockLevel = owner.level;
                                // The debris sets are used in rotation. With three sets nextDebris
                                // goes 0, 1, 2 and back to 0.
                                Body[] bodyArray = gameScene.hiddenBlockBodies.get(gameScene.nextDebris);
                                gameScene.nextDebris = (gameScene.nextDebris + 1) % gameScene.hiddenBlockBodies.size();
                                // Throw the four pooled pieces out from the block's corners
                                for (int index = 0; index < bodyArray.length; index++) {
                                    Body piece = bodyArray[index];
                                    ((i.a.c.h.e_2) piece.getUserData()).e0 = ((blockLevel + 1) * 3) - 1;
                                    // Pieces 0 and 1 start at the top corners and move up at 17;
                                    // piece 2 and any later piece start at the bottom corners and
                                    // move up at 14. Left pieces move at -2 and spin at 7, and
                                    // right pieces take the opposite signs. Pixel offsets of 16
                                    // are divided by 32 to become body units.
                                    if (index == 0) {
                                        piece.setTransform((blockX - 16.0f) / 32.0f, (blockY + 16.0f) / 32.0f, 0.0f);
                                        piece.setLinearVelocity(-2.0f, 17.0f);
                                        piece.setAngularVelocity(7.0f);
                                    } else if (index == 1) {
                                        piece.setTransform((blockX + 16.0f) / 32.0f, (blockY + 16.0f) / 32.0f, 0.0f);
                                        piece.setLinearVelocity(2.0f, 17.0f);
                                        piece.setAngularVelocity(-7.0f);
                                    } else if (index == 2) {
                                        piece.setTransform((blockX - 16.0f) / 32.0f, (blockY - 16.0f) / 32.0f, 0.0f);
                                        piece.setLinearVelocity(-2.0f, 14.0f);
                                        piece.setAngularVelocity(7.0f);
                                    } else {
                                        piece.setTransform((blockX + 16.0f) / 32.0f, (blockY - 16.0f) / 32.0f, 0.0f);
                                        piece.setLinearVelocity(2.0f, 14.0f);
                                        piece.setAngularVelocity(-7.0f);
                                    }
                                }
                                owner.scene.updateBlockBodies(owner, false);
                                int column = owner.blockColumn;
                                // The column > 1 test keeps column - 2 a valid index. When the
                                // grid cell two columns back in the same row is empty, a 64 by 32
                                // static enemy_obstacle body is added above the block at y of t/2
                                // + o_2 + 16, for example 16 + 100 + 16 = 132.
                                if (column > 1 && owner.scene.blockGrid[column - 2][owner.blockRow] == null) {
                                    d.g.d.w.q.l(owner.scene.physicsWorld, owner.n, owner.t / 2.0f + owner.o_2 + 16.0f, 64.0f, 32.0f, BodyDef.BodyType.StaticBody, GameScene.enemyObstacleFixture).setUserData("enemy_obstacle");
                                }
                            } else {
                                i.a.a.f.a_2 bump2 = gameScene.game.bumpSound;
                                if (bump2 != null) {
                                    bump2.f();
                                }
                                owner.animateBump(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both bodies are made from the same fixture, and hiddenGround stays inactive except during a
     * bump.
     */
    public QuestionBlock(float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 physicsWorld, FixtureDef fixture) {
        super(x, y, renderer, stage);
        this.c = true;
        this.leftGround = d.g.d.w.q.m(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        this.leftGround.setUserData("ground");
        this.hiddenGround = d.g.d.w.q.m(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        this.hiddenGround.setUserData("ground");
        this.hiddenGround.setActive(false);
        this.groundY = this.leftGround.getPosition().y;
    }

    public void animateBump(boolean breakBlock) {
        final float baseY;
        // Later calls reuse the first recorded height, so a bump that starts mid-animation still
        // returns to the original y.
        if (this.startY == -999.0f) {
            this.startY = this.o_2;
        }
        if (!breakBlock) {
            baseY = this.startY;
            this.hiddenGround.setActive(true);
            Vector2 pos = this.hiddenGround.getPosition();
            // Lifts hiddenGround by 0.3125, which is 10/32, then moves the sprite 20 up and back
            // over two 0.1 steps.
            this.hiddenGround.setTransform(pos.x, pos.y + 0.3125f, 0.0f);
            J(new i.a.c.d.r(
                    new i.a.c.d.l(0.1f, baseY, baseY + 20.0f),
                    new i.a.c.d.l(0.1f, baseY + 20.0f, baseY, new i.a.c.d.h_2.a_2() {
                        @Override
                        public void a(i.a.h.i.g_2 event, Object o) {
                            // After the downward move, hiddenGround returns to groundY and is
                            // disabled.
                            Vector2 pos = hiddenGround.getPosition();
                            hiddenGround.setTransform(pos.x, groundY, 0.0f);
                            hiddenGround.setActive(false);
                        }

                        @Override
                        public void d(i.a.h.i.g_2 event, Object o) {
                        }
                    })
            ));
        } else {
            // A break clears b and lifts hiddenGround by 15/32. After a 0.1 action, hiddenGround
            // is reset and a 0.2 timer starts DeactivateListener, which disables leftGround.
            this.b = false;
            this.hiddenGround.setActive(true);
            Vector2 pos = this.hiddenGround.getPosition();
            this.hiddenGround.setTransform(pos.x, pos.y + 0.46875f, 0.0f);
            J(new i.a.c.d.c_2(0.1f, new i.a.c.d.h_2.a_2() {
                @Override
                public void a(i.a.h.i.g_2 event, Object o) {
                    Vector2 pos = hiddenGround.getPosition();
                    hiddenGround.setTransform(pos.x, groundY, 0.0f);
                    t0(new i.a.b.d.f.b_2(0.2f, false, new DeactivateListener(QuestionBlock.this)));
                    hiddenGround.setActive(false);
                }

                @Override
                public void d(i.a.h.i.g_2 event, Object o) {
                }
            }));
        }
    }
}
