/*
 * Drives four platforms clockwise around an eight-cornered path centred on (originX, originY).
 * segments[0] is this object, and three PlatformSegment objects are built at the top, right and
 * bottom corners, each with a static body and a line to the centre. Once the scene's finish flag
 * is set and the platform is near its target, all four bodies take the configured type and a start
 * velocity. From then on, each frame p0 redraws the lines and checks every segment against the
 * corner its phase names; when a segment passes that corner it is snapped onto it, given the next
 * side's velocity and moved one phase on.
 */
package app.game.platforms;

import app.game.GameContext;
import app.game.scene.GameScene;
import app.game.scene.GameScene.SquarePlatformLevel;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.math.Vector2;

public abstract class RotatingPlatform extends i.a.c.h.a_2 {
	public i.a.c.h.e_2[] segments = new i.a.c.h.e_2[4];
	public Body[] segmentBodies = new Body[4];
	public i.a.c.e.a_2[] segmentSprites = new i.a.c.e.a_2[4];

	/**
	 * Distance from the path centre to the top, right, bottom and left corners. The diagonal
	 * corners sit at two thirds of it on both axes, for example 133.33 with the default 200.
	 */
	public float halfSide = 200;
	/**
	 * Each side's velocity has components of one third and two thirds of this. With 7, a segment
	 * moves at about (2.33, 4.67) or (4.67, 2.33) in body units, so every side runs at the same
	 * speed.
	 */
	public float speed = 7.0f;
	public i.a.b.c.a_2 target;
	public BodyDef.BodyType bodyType;
	public boolean started;
	public boolean moving;
	public float originX;
	public float originY;
	/**
	 * Body of segments[0], which is this object; it travels the path like the other three bodies.
	 */
	public Body centerBody;
	public PlayerEntity rider;
	/**
	 * Per-segment phase naming the next corner: 0 upper left, 1 top, 2 upper right, 3 right, 4
	 * lower right, 5 bottom, 6 lower left, 7 left.
	 */
	public int[] phases = new int[4];

	public RotatingPlatform(
		float x,
		float y,
		i.a.f.c.j.c_2 renderer,
		i.a.f.e.e_2 stage,
		i.a.d.a.a.a_2 spawn,
		BodyDef.BodyType bodyType,
		FixtureDef fixtureDef,
		i.a.b.c.a_2 target,
		int id,
		PlayerEntity rider,
		float delay,
		GameScene scene
	) {
		super(x, y, renderer, stage);
		this.target = target;
		this.bodyType = bodyType;
		started = false;
		moving = false;
		g0 = false;

		Y(n - 200f);
		M(0.8f);

		originX = x;
		originY = y;

		Body segmentBody = d.g.d.w.q.m(spawn, this, BodyDef.BodyType.StaticBody, fixtureDef);

		i.a.d.a.a.b_2 actor = new i.a.d.a.a.b_2(this, segmentBody, true, false);
		spawn.a.add(actor);
		centerBody = segmentBody;

		// Offsets of the three extra segments from (x, y): the top, right and bottom corners.
		float[] xes = new float[] { 0, halfSide, 0 };
		float[] ys = new float[] { halfSide, 0, -halfSide };

		segmentBodies[0] = centerBody;
		segments[0] = this;

		for (int ie = 0; ie < xes.length; ie++) {
			int i = ie + 1;

			PlatformSegment segment = new PlatformSegment(this, x + xes[ie], y + ys[ie], renderer, stage, rider);
			segment.c = true;
			segment.M(0.8f);
			segments[i] = segment;

			segmentBody = d.g.d.w.q.m(spawn, segment, BodyDef.BodyType.StaticBody, fixtureDef);

			i.a.d.a.a.b_2 childActor = new i.a.d.a.a.b_2(segment, segmentBody, true, false);
			spawn.a.add(childActor);
			segmentBody.setUserData("ground");
			segmentBodies[i] = segmentBody;
		}

		i.a.c.a_2 sprite = new i.a.c.h.d_2(x, y, GameContext.INSTANCE.texture, stage);
		sprite.J(new i.a.c.d.i_2(new i.a.c.d.p(.05f, 3)));

		c = true;
		centerBody.setUserData("ground");

		this.rider = rider;
		// Only this body gets the configured type now; the other three stay static until the start
		// in p0.
		this.centerBody.setType(bodyType);

		// one line from the center to each segment; the colour is read here because the loop's i
		// hides the package i
		i.a.h.c.b.a_2 linkColor = i.a.h.c.b.a_2.h;
		for (int i = 0; i < 4; i += 1) {
			i.a.c.e.a_2 link = new i.a.c.e.a_2(segments[i].n, segments[i].o_2, originX, originY, 5, stage);
			link.v0(linkColor);
			scene.addEntity(link);
			if (i != 0) {
				// segments[0] is this object and is not added here.
				scene.addEntity(segments[i]);
			}
			segmentSprites[i] = link;
		}

		scene.addEntity(sprite);
	}

	@Override
	public void p0(float deltaTime) {
		super.p0(deltaTime);

		if (!started) {
			if (
				GameContext.INSTANCE.gameScene.finishReached &&
				n - target.z() < 704f &&
				n - target.z() > -600f
			) {
				started = true;

				float thirdSpeed = speed * (1f / 3f);

				// Each start velocity points a segment along the side toward the corner its phase
				// names. For example, segment 1 starts at the top and moves at (2/3, -1/3) of
				// speed toward the upper-right corner.
				float[] sx = new float[] { thirdSpeed, speed * (2f / 3f), -thirdSpeed, -(speed * (2f / 3f)) };
				float[] sy = new float[] { speed * (2f / 3f), -thirdSpeed, -(speed * (2f / 3f)), thirdSpeed };

				for (int i = 0; i < 4; i += 1) {
					segmentBodies[i].setType(bodyType);
					segmentBodies[i].setLinearVelocity(sx[i], sy[i]);

					// Segments start two phases apart, a quarter of the path each: 0, 2, 4 and 6.
					phases[i] = (i * 2) + 0;
				}

				moving = true;
			}
		}

		// Throws ClassCastException unless this is a SquarePlatformLevel, which supplies prevX.
		SquarePlatformLevel platform = (SquarePlatformLevel) this;

		// carry a player standing on the center along with its horizontal movement
		if (platform.scene.player.isOnPlatform(platform)) {
			if (!platform.scene.player.needsStateUpdate) {
				float bottom = platform.scene.player.o_2 - platform.scene.player.u_2 / 2;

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

		// The carry above runs even before the start; the line and phase updates need moving.
		if (!moving) return;

		// each segment runs through eight phases around the center; on passing a corner it is
		// snapped onto the path and given the velocity of the next side
		for (int i = 0; i < 4; i += 1) {
			// Points the line from the path centre at the segment's current position each frame.
			i.a.c.e.a_2 link = segmentSprites[i];
			link.a0 = originX;
			link.b0 = originY;
			link.n = segments[i].n;
			link.o_2 = segments[i].o_2;
			link.M = true;
			link.N = true;
			link.J0();

			// Phase 1 fires past the top corner; with originY 0 and halfSide 200 that means y
			// above 200 and x right of originX. The body is placed exactly on (originX, 200) and
			// turned down-right, and a jump-holding rider on it gets the new vertical speed of
			// -7/3.
			if (segments[i].o_2 > originY + halfSide && segments[i].n > originX && phases[i] == 1) {
				segmentBodies[i].setTransform(originX / 32, (originY + halfSide) / 32, 0);
				segmentBodies[i].setLinearVelocity(speed * (2f / 3f), -(speed * (1f / 3f)));

				if (rider.isOnPlatform(segments[i])) {
					if (rider.isHoldingJump && !rider.isAttacking) {
						rider.body.setLinearVelocity(new Vector2(rider.body.getLinearVelocity().x, -(speed * (1f / 3f))));
					}
				}

				phases[i] = 2;
			} else if (segments[i].o_2 < originY && segments[i].n > originX + halfSide && phases[i] == 3) {
				segmentBodies[i].setTransform((originX + halfSide) / 32, originY / 32, 0);
				segmentBodies[i].setLinearVelocity(-(speed * (1f / 3f)), -(speed * (2f / 3f)));

				if (rider.isOnPlatform(segments[i])) {
					if (rider.isHoldingJump && !rider.isAttacking) {
						rider.body.setLinearVelocity(new Vector2(rider.body.getLinearVelocity().x, -(speed * (2f / 3f))));
					}
				}

				phases[i] = 4;
			} else if (segments[i].o_2 < originY - halfSide && segments[i].n < originX && phases[i] == 5) {
				segmentBodies[i].setTransform(originX / 32, (originY - halfSide) / 32, 0);
				segmentBodies[i].setLinearVelocity(-(speed * (2f / 3f)), speed * (1f / 3f));

				phases[i] = 6;
			} else if (segments[i].o_2 > originY && segments[i].n < originX - halfSide && phases[i] == 7) {
				segmentBodies[i].setTransform((originX - halfSide) / 32, originY / 32, 0);
				segmentBodies[i].setLinearVelocity(speed * (1f / 3f), speed * (2f / 3f));

				phases[i] = 0;
			} else if (segments[i].o_2 > (originY + halfSide * (2f / 3f)) && segments[i].n > originX - halfSide * (2f / 3f) && phases[i] == 0) {
				segmentBodies[i].setTransform((originX - halfSide * (2f / 3f)) / 32, (originY + halfSide * (2f / 3f)) / 32, 0);
				segmentBodies[i].setLinearVelocity(speed * (2f / 3f), speed * (1f / 3f));

				if (rider.isOnPlatform(segments[i])) {
					if (rider.isHoldingJump && !rider.isAttacking) {
						rider.body.setLinearVelocity(new Vector2(rider.body.getLinearVelocity().x, speed * (1f / 3f)));
					}
				}

				phases[i] = 1;
			} else if (segments[i].o_2 < (originY + halfSide * (2f / 3f)) && segments[i].n > originX + halfSide * (2f / 3f) && phases[i] == 2) {
				segmentBodies[i].setTransform((originX + halfSide * (2f / 3f)) / 32, (originY + halfSide * (2f / 3f)) / 32, 0);
				segmentBodies[i].setLinearVelocity(speed * (1f / 3f), -(speed * (2f / 3f)));

				if (rider.isOnPlatform(segments[i])) {
					if (rider.isHoldingJump && !rider.isAttacking) {
						rider.body.setLinearVelocity(new Vector2(rider.body.getLinearVelocity().x, -(speed * (2f / 3f))));
					}
				}

				phases[i] = 3;
			} else if (segments[i].o_2 < (originY - halfSide * (2f / 3f)) && segments[i].n < originX + halfSide * (2f / 3f) && phases[i] == 4) {
				segmentBodies[i].setTransform((originX + halfSide * (2f / 3f)) / 32, (originY - halfSide * (2f / 3f)) / 32, 0);
				segmentBodies[i].setLinearVelocity(-(speed * (2f / 3f)), -(speed * (1f / 3f)));

				if (rider.isOnPlatform(segments[i])) {
					if (rider.isHoldingJump && !rider.isAttacking) {
						rider.body.setLinearVelocity(new Vector2(rider.body.getLinearVelocity().x, -(speed * (1f / 3f))));
					}
				}

				phases[i] = 5;
			} else if (segments[i].o_2 > (originY - halfSide * (2f / 3f)) && segments[i].n < originX - halfSide * (2f / 3f) && phases[i] == 6) {
				segmentBodies[i].setTransform((originX - halfSide * (2f / 3f)) / 32, (originY - halfSide * (2f / 3f)) / 32, 0);
				segmentBodies[i].setLinearVelocity(-(speed * (1f / 3f)), speed * (2f / 3f));

				phases[i] = 7;
			}
		}
	}
}
