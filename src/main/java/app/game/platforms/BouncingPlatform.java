/*
 * Moves one physics body in a zigzag. Once the scene's finish flag is set and the platform is near
 * its target, it climbs through four bands of travelDistance and then descends through them again,
 * reversing its horizontal direction at each band. The phase counter in p0 picks the next band
 * test, and snapBody puts the body on the left or right edge at each turn. The same update carries
 * a standing player sideways and, while the platform descends, pushes a jump-holding player down
 * once. p0 casts itself to ZigzagPlatformLevel, so only that subclass can run it.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene.ZigzagPlatformLevel;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;

public abstract class BouncingPlatform extends i.a.c.h.a_2 {
	/**
	 * Height of each band and width of the horizontal swing, in scene units; the body moves
	 * between originX and originX + travelDistance.
	 */
	public float travelDistance = 130;
	public i.a.b.c.a_2 target;
	public boolean started;
	public boolean moving;
	public Body body;
	public BodyDef.BodyType bodyType;
	public float originX;
	public float originY;
	/**
	 * Zigzag step, 0 to 7: phases 0 to 3 are taken while rising and 4 to 7 while falling. Each
	 * value passes only its own band test in p0, so each band turns the platform once.
	 */
	public int phase = 0;
	/**
	 * True while rising; the push-down logic in p0 runs only while it is false.
	 */
	public boolean forward;

	public BouncingPlatform(float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, i.a.d.a.a.a_2 spawn, BodyDef.BodyType bodyType, FixtureDef fixtureDef, i.a.b.c.a_2 target, int layer, PlayerEntity player, float delay, int measure) {
		super(x, y, renderer, stage);
		this.target = target;
		this.bodyType = bodyType;
		started = false;
		moving = false;
		forward = true;
		g0 = false;

		originX = x;
		originY = y;

		body = d.g.d.w.q.m(spawn, this, bodyType, fixtureDef);
		c = true;

		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, body, true, true);
		spawn.a.add(actor);
		body.setUserData("ground");
		Y(n - travelDistance / 2);
		// Reads n back after the shift and replaces the x stored above, so originX is the left
		// edge that snapBody and the start transform use.
		originX = n;
		// Body coordinates are scene positions divided by 32.
		body.setTransform(originX / 32, o_2 / 32, 0);
	}

	/**
	 * Keeps the current height and moves the body to the left edge (negative true) or the right
	 * edge originX + travelDistance. With originX 100 and travelDistance 130 that is x 100 or 230,
	 * which is 3.125 or 7.1875 in body units.
	 */
	public final void snapBody(boolean negative) {
		if (negative) {
			body.setTransform(originX / 32, o_2 / 32, 0);
		} else {
			body.setTransform((originX + travelDistance) / 32, o_2 / 32, 0);
		}
	}

	@Override
	public void p0(float deltaTime) {
		super.p0(deltaTime);

		// Starts once, on the first frame the finish flag is set and n - target.z() lies strictly
		// between -600 and 704. The body type given at construction is applied then, and the body
		// sets off up and to the right at (6, 6).
		if (GameContext.INSTANCE.gameScene.finishReached) {
			if (!started) {
				if (
					n - target.z() < 704f &&
					n - target.z() > -600f
				) {
					started = true;

					body.setType(bodyType);
					moving = true;
					body.setLinearVelocity(6, 6);
				}
			}
		}

		// zigzag up through four bands of travelDistance, then back down; the horizontal
		// direction flips and the body is snapped to one edge on every band change
		if (moving) {
			// With originY 0 and travelDistance 130, phase 0 fires once the platform is between
			// 130 and 260. It reverses x and snaps to the right edge, so the platform heads left;
			// the next two bands repeat this, alternating edges.
			if (o_2 > originY + travelDistance && o_2 < originY + travelDistance * 2 && phase == 0) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 1;
				snapBody(false);
			} else if (o_2 > originY + travelDistance * 2 && o_2 < originY + travelDistance * 3 && phase == 1) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 2;
				snapBody(true);
			} else if (o_2 > originY + travelDistance * 3 && o_2 < originY + travelDistance * 4 && phase == 2) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 3;
				snapBody(false);
			} else if (o_2 > originY + travelDistance * 4 && o_2 < originY + travelDistance * 5 && phase == 3) {
				// In the top band the y velocity is reversed as well, so the platform starts
				// falling. No band between 3 and 4 travelDistance is tested on the way down, so
				// the next turn happens one band lower.
				body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);
				forward = false;
				phase = 4;
				snapBody(true);
			} else if (o_2 < originY + travelDistance * 3 && o_2 > originY + travelDistance * 2 && phase == 4) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 5;
				snapBody(false);
			} else if (o_2 < originY + travelDistance * 2 && o_2 > originY + travelDistance * 1 && phase == 5) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 6;
				snapBody(true);
			} else if (o_2 < originY + travelDistance * 1 && o_2 > originY + travelDistance * 0 && phase == 6) {
				body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
				phase = 7;
				snapBody(false);
			} else if (o_2 < originY && o_2 > originY + travelDistance * -1 && phase == 7) {
				body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);
				forward = true;
				phase = 0;
				snapBody(true);
			}
		}

		// Throws ClassCastException unless this is a ZigzagPlatformLevel; prevX and pushedDown
		// come from that type.
		ZigzagPlatformLevel platform = (ZigzagPlatformLevel) this;

		// carry a player standing on the platform along with its horizontal movement
		if (platform.scene.player.isOnPlatform(platform)) {
			if (!platform.scene.player.needsStateUpdate) {
				float bottom = platform.scene.player.o_2 - platform.scene.player.u_2 / 2;

				// Carries the player only when their bottom, plus half the platform's u_2, plus 5
				// lies above the platform's o_2. The player is then moved by the platform's x
				// change since prevX, and their body is set to match.
				if (platform.u_2 / 2 + bottom + 5 > platform.o_2) {
					if (!platform.scene.player.isAttacking) {
						platform.scene.player.Y(platform.scene.player.n + (platform.n - platform.prevX));
						platform.scene.player.body.setTransform(
							new Vector2(platform.scene.player.n / 32, platform.scene.player.o_2 / 32),
							0
						);
					}
				}
			}
		}

		// on the way down, push the player down once while the platform is falling
		if (!platform.forward) {
			if (platform.scene.player.isOnPlatform(platform)) {
				if (platform.scene.player.isHoldingJump && !platform.scene.player.isAttacking) {
					if (!platform.pushedDown && platform.body.getLinearVelocity().y < 0) {
						platform.scene.player.body.setLinearVelocity(new Vector2(0, -6));
						platform.pushedDown = true;
					}
					// Returning skips the reset below, so pushedDown stays true and the push is
					// applied once per continuous hold.
					return;
				}
			}
		}
		// Any frame without a held jump on the descending platform re-arms the push.
		platform.pushedDown = false;
	}
}
