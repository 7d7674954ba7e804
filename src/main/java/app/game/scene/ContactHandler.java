/*
 * Turns Box2D contact events into game state. Each callback tests fixture tags in both A/B orders,
 * because Box2D fixes no order, and the first matching pair acts and returns. beginContact and
 * endContact are paired through the shared GameScene fields groundContacts, onTrap and
 * bounceActive: one sets or increments them and the other clears or decrements them. Contacts with
 * the player's foot also reset or end the player's jump, combo and landing state. preSolve turns
 * off the physical response between the player and any body whose user data is a SavedState, so
 * the two overlap while begin and end still report the touch.
 */
package app.game.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import app.game.enemy.Enemy;
import app.game.ui.SavedState;
import app.util.physics.fixture.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class ContactHandler implements ContactListener {
    /**
     * Box2D calls these callbacks from inside World.step, so the scene's fields and player change
     * while the step is running.
     */
    public final GameScene level;

    public ContactHandler(GameScene level) {
        this.level = level;
    }

    @Override
    public void beginContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // Every branch below reads body user data, so a contact where either body has none is
        // ignored entirely, the ground counter included.
        if (fixtureA.getBody().getUserData() == null || fixtureB.getBody().getUserData() == null) {
            return;
        }
        // Only the player's foot fixture counts as touching ground. groundContacts counts the
        // ground fixtures the foot is touching, so landing state is reset only on the first one (0
        // to 1). Overlapping ground pieces just raise the count.
        if (MathUtils.hasTag(fixtureB, "player") && MathUtils.hasTag(fixtureA, "ground")) {
            // Only the fixture named foot gets past this check; any other player fixture returns
            // without touching canHitBlock or the count. The player fixture's own user data must
            // be non-null here, or toString throws.
            if (!fixtureB.getUserData().toString().equals("foot")) {
                return;
            }
            // This is set on every foot-ground begin, even when the foot already stands on other
            // ground.
            this.level.canHitBlock = true;
            if (this.level.groundContacts == 0) {
                if (!this.level.player.isAttacking) {
                    // The trail is recorded from the ground body being landed on, and it is
                    // skipped while the player is attacking.
                    GameScene.recordPlayerTrail(this.level, fixtureA.getBody());
                }
                // On landing, the combo goes back to 1, the jump count goes to 0, jump hold is
                // re-armed, and invulnerability and pending landing are cleared.
                this.level.player.comboCount = 1;
                this.level.player.jumpCount = 0L;
                this.level.player.isHoldingJump = true;
                this.level.player.isInvulnerable = false;
                this.level.player.pendingLanding = false;
                // This is an exact float compare, so updateAirFrame runs only when horizontal
                // speed is exactly 0 and the player is alive.
                if (fixtureB.getBody().getLinearVelocity().x == 0.0f && this.level.player.health > 0) {
                    this.level.player.updateAirFrame();
                }
                // pendingLanding was cleared just above, so unless updateAirFrame set it again,
                // this test depends only on needsStateUpdate.
                if (this.level.player.needsStateUpdate && !this.level.player.pendingLanding) {
                    this.level.player.selectAnimation();
                }
            }
            // The increment comes after the reset block, so the zero test above sees the count
            // from before this contact.
            this.level.groundContacts++;
            return;
        }
        // Same handling as above, with the roles of fixtureA and fixtureB swapped.
        if (MathUtils.hasTag(fixtureA, "player") && MathUtils.hasTag(fixtureB, "ground")) {
            if (!fixtureA.getUserData().toString().equals("foot")) {
                return;
            }
            this.level.canHitBlock = true;
            if (this.level.groundContacts == 0) {
                if (!this.level.player.isAttacking) {
                    GameScene.recordPlayerTrail(this.level, fixtureB.getBody());
                }
                this.level.player.comboCount = 1;
                this.level.player.jumpCount = 0L;
                this.level.player.isHoldingJump = true;
                this.level.player.isInvulnerable = false;
                this.level.player.pendingLanding = false;
                if (fixtureA.getBody().getLinearVelocity().x == 0.0f && this.level.player.health > 0) {
                    this.level.player.updateAirFrame();
                }
                if (this.level.player.needsStateUpdate && !this.level.player.pendingLanding) {
                    this.level.player.selectAnimation();
                }
            }
            this.level.groundContacts++;
            return;
        }
        // onTrap is true only while the player touches a trap; endContact clears it.
        if (MathUtils.hasTag(fixtureB, "player") && MathUtils.hasTag(fixtureA, "trap")) {
            this.level.onTrap = true;
            return;
        }
        if (MathUtils.hasTag(fixtureB, "trap") && MathUtils.hasTag(fixtureA, "player")) {
            this.level.onTrap = true;
            return;
        }
        // A star below the ground passes through it
        if (MathUtils.hasTag(fixtureB, "star") && MathUtils.hasTag(fixtureA, "ground")) {
            // The star's y is compared with the ground's y minus both radii, each taken from the
            // shape of that body's first fixture. For example, ground y 5, ground radius 1 and
            // star radius 0.5 give a threshold of 3.5: a star at y 3 becomes a sensor, and a star
            // at y 4 is made solid.
            float starY = fixtureB.getBody().getPosition().y;
            float groundY = fixtureA.getBody().getPosition().y;
            float starRadius = fixtureB.getBody().getFixtureList().get(0).getShape().getRadius();
            float groundRadius = fixtureA.getBody().getFixtureList().get(0).getShape().getRadius();
            if (starY < groundY - groundRadius - starRadius) {
                // The flag goes on the star body's first fixture, and it stays until the next
                // star-ground begin contact sets it again.
                fixtureB.getBody().getFixtureList().get(0).setSensor(true);
            } else {
                fixtureB.getBody().getFixtureList().get(0).setSensor(false);
            }
            return;
        }
        if (MathUtils.hasTag(fixtureB, "ground") && MathUtils.hasTag(fixtureA, "star")) {
            // Mirror of the star case above, with fixtureA as the star.
            float groundY = fixtureB.getBody().getPosition().y;
            float starY = fixtureA.getBody().getPosition().y;
            float starRadius = fixtureA.getBody().getFixtureList().get(0).getShape().getRadius();
            float groundRadius = fixtureB.getBody().getFixtureList().get(0).getShape().getRadius();
            if (starY < groundY - groundRadius - starRadius) {
                fixtureA.getBody().getFixtureList().get(0).setSensor(true);
            } else {
                fixtureA.getBody().getFixtureList().get(0).setSensor(false);
            }
            return;
        }
        if (MathUtils.hasTag(fixtureB, "bullet") && (MathUtils.hasTag(fixtureA, "ground") || MathUtils.hasTag(fixtureA, "physics"))) {
            // Horizontal speed is kept and vertical speed is forced to 8, so every bullet leaves
            // at the same upward speed whatever its impact speed.
            fixtureB.getBody().setLinearVelocity(new Vector2(fixtureB.getBody().getLinearVelocity().x, 8.0f));
            return;
        }
        if ((MathUtils.hasTag(fixtureB, "ground") || MathUtils.hasTag(fixtureB, "physics")) && MathUtils.hasTag(fixtureA, "bullet")) {
            fixtureA.getBody().setLinearVelocity(new Vector2(fixtureA.getBody().getLinearVelocity().x, 8.0f));
            return;
        }
        if (MathUtils.hasTag(fixtureB, "player") && (fixtureA.getBody().getUserData() instanceof SavedState)) {
            // The flag stays set as long as the player touches a SavedState body, and the matching
            // endContact branch clears it.
            this.level.bounceActive = true;
            return;
        }
        if ((fixtureB.getBody().getUserData() instanceof SavedState) && MathUtils.hasTag(fixtureA, "player")) {
            this.level.bounceActive = true;
            return;
        }
        if ((fixtureB.getBody().getUserData() instanceof SavedState) && MathUtils.hasTag(fixtureA, "trap")) {
            // An enemy that is chasing the player is launched once when it touches a trap and then
            // stops chasing, so further trap contacts leave it alone.
            Enemy enemy = ((SavedState) fixtureB.getBody().getUserData()).enemy;
            if (enemy.chasesPlayer) {
                enemy.launch(-1);
                enemy.chasesPlayer = false;
                return;
            }
            return;
        }
        if ((fixtureA.getBody().getUserData() instanceof SavedState) && MathUtils.hasTag(fixtureB, "trap")) {
            Enemy enemy = ((SavedState) fixtureA.getBody().getUserData()).enemy;
            if (enemy.chasesPlayer) {
                enemy.launch(-1);
                enemy.chasesPlayer = false;
                return;
            }
            return;
        }
        if ((fixtureB.getBody().getUserData() instanceof SavedState) && (fixtureA.getBody().getUserData() instanceof SavedState)) {
            // When two enemies meet, a chasing enemy launches the other one, and both launch if
            // both chase. Defeated enemies are skipped, and when only one enemy chases, that enemy
            // is not launched itself.
            Enemy enemyA = ((SavedState) fixtureA.getBody().getUserData()).enemy;
            Enemy enemyB = ((SavedState) fixtureB.getBody().getUserData()).enemy;
            if (enemyA.chasesPlayer && enemyB.chasesPlayer) {
                if (!enemyA.defeated) {
                    enemyA.launch(-1);
                }
                if (!enemyB.defeated) {
                    enemyB.launch(-1);
                }
            } else if (enemyA.chasesPlayer) {
                if (!enemyB.defeated) {
                    enemyB.launch(-1);
                }
            } else if (enemyB.chasesPlayer) {
                if (!enemyA.defeated) {
                    enemyA.launch(-1);
                }
            } else if (!enemyA.defeated && !enemyB.defeated) {
                // When neither enemy chases and both are alive, each reverses its horizontal
                // velocity and keeps its vertical one, so x 2 becomes -2.
                fixtureA.getBody().setLinearVelocity(-fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y);
                fixtureB.getBody().setLinearVelocity(-fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y);
            }
        }
    }

    @Override
    public void endContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if (fixtureA.getBody().getUserData() == null || fixtureB.getBody().getUserData() == null) {
            return;
        }
        if (MathUtils.hasTag(fixtureA, "ground") && MathUtils.hasTag(fixtureB, "player")) {
            // A non-foot fixture, a dead player or an inactive body returns before the decrement,
            // so in those cases the count is left unchanged.
            if (!fixtureB.getUserData().toString().equals("foot") || this.level.player.health <= 0 || !this.level.player.body.isActive()) {
                return;
            }
            // A count of 1 means this separation leaves the foot on no ground at all, so the
            // airborne transition runs once and not once per ground piece.
            if (this.level.groundContacts == 1) {
                this.level.player.isHoldingJump = false;
                this.level.player.resetJumpCounter();
                this.level.player.pendingLanding = false;
                if (this.level.player.health > 0) {
                    // If the player is invulnerable, updateFrameState runs and invulnerability is
                    // cleared, with no land() call and no upward push.
                    if (this.level.player.isInvulnerable) {
                        this.level.player.updateFrameState();
                        this.level.player.isInvulnerable = false;
                    } else {
                        this.level.player.land();
                        // For every formIndex except 11, vertical speed is set to 3.8 and
                        // horizontal speed is kept.
                        if (this.level.player.formIndex != 11) {
                            this.level.player.body.setLinearVelocity(this.level.player.body.getLinearVelocity().x, 3.8f);
                        }
                    }
                }
            }
            // The clamp stops a stray end contact from driving the count below zero: 0 becomes -1
            // and then 0 again. A negative count would make the zero test in beginContact miss the
            // next landing.
            this.level.groundContacts--;
            if (this.level.groundContacts < 0) {
                this.level.groundContacts = 0;
            }
            return;
        }
        if (MathUtils.hasTag(fixtureB, "ground") && MathUtils.hasTag(fixtureA, "player")) {
            // Same as the branch above, with fixtureA as the player.
            if (!fixtureA.getUserData().toString().equals("foot") || this.level.player.health <= 0 || !this.level.player.body.isActive()) {
                return;
            }
            if (this.level.groundContacts == 1) {
                this.level.player.isHoldingJump = false;
                this.level.player.resetJumpCounter();
                this.level.player.pendingLanding = false;
                if (this.level.player.health > 0) {
                    if (this.level.player.isInvulnerable) {
                        this.level.player.updateFrameState();
                        this.level.player.isInvulnerable = false;
                    } else {
                        this.level.player.land();
                        if (this.level.player.formIndex != 11) {
                            this.level.player.body.setLinearVelocity(this.level.player.body.getLinearVelocity().x, 3.8f);
                        }
                    }
                }
            }
            this.level.groundContacts--;
            if (this.level.groundContacts < 0) {
                this.level.groundContacts = 0;
            }
            return;
        }
        if (MathUtils.hasTag(fixtureB, "player") && MathUtils.hasTag(fixtureA, "trap")) {
            this.level.onTrap = false;
            return;
        }
        if (MathUtils.hasTag(fixtureB, "trap") && MathUtils.hasTag(fixtureA, "player")) {
            this.level.onTrap = false;
            return;
        }
        if (MathUtils.hasTag(fixtureB, "player") && (fixtureA.getBody().getUserData() instanceof SavedState)) {
            // Clears the flag that beginContact set when the player leaves a SavedState body.
            this.level.bounceActive = false;
            return;
        }
        if ((fixtureB.getBody().getUserData() instanceof SavedState) && MathUtils.hasTag(fixtureA, "player")) {
            this.level.bounceActive = false;
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // Unlike in beginContact and endContact, the fixtures themselves are null-checked here as
        // well as their body user data.
        if (fixtureA != null && fixtureB != null && fixtureA.getBody().getUserData() != null && fixtureB.getBody().getUserData() != null) {
            if (MathUtils.hasTag(fixtureB, "player") && (fixtureA.getBody().getUserData() instanceof SavedState)) {
                // Box2D re-enables a contact on every step, so disabling it in each preSolve keeps
                // the player passing through enemies for the whole overlap.
                contact.setEnabled(false);
            } else if ((fixtureB.getBody().getUserData() instanceof SavedState) && MathUtils.hasTag(fixtureA, "player")) {
                contact.setEnabled(false);
            }
        }
    }

    /**
     * There is no impulse handling; the empty body only satisfies ContactListener.
     */
    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
