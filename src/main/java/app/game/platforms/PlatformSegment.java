/*
 * Moves a player standing on this segment sideways by the segment's own x change each frame, with
 * prevX holding the position from the last frame.
 */
package app.game.platforms;

import com.badlogic.gdx.math.Vector2;

public class PlatformSegment extends i.a.c.h.e_2 {
	public PlayerEntity player;
	/**
	 * Field initialisers run after the superclass constructor, so the first difference is measured
	 * from the start position.
	 */
	public float prevX = n;

	public PlatformSegment(RotatingPlatform platform, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage, PlayerEntity player) {
		super(x, y, renderer, stage);
		this.player = player;
	}

	@Override
	public void p0(float deltaTime) {
		super.p0(deltaTime);

		// carry a player standing on this segment along with its horizontal movement
		if (player.isOnPlatform(this)) {
			if (!player.needsStateUpdate) {
				float bottom = player.o_2 - player.u_2 / 2;

				if (u_2 / 2 + bottom + 5 > o_2) {
					if (!player.isAttacking) {
						player.Y(player.n + (n - prevX));
						player.body.setTransform(
							new Vector2(player.n / 32, player.o_2 / 32),
							0
						);
					}
				}
			}
		}

		// Updated last, so the next frame measures only that frame's movement.
		prevX = n;
	}
}
