package app.game.platforms;

import app.game.GameContext;

/**
 * Animation listener for a trigger block. When the animation ends, a
 * player touching the block close to its centre is bounced up, the block
 * is moved back to {@link TriggerBody#resetY} after 0.5 s and can be
 * triggered again. Method {@code c} plays the land sound.
 */
public class LandingListener implements i.a.c.h.a_2.a_3 {
    public final TriggerBody platform;
    public final PlayerEntity player;

    public LandingListener(TriggerBody platform, PlayerEntity player) {
        this.platform = platform;
        this.player = player;
    }

    @Override public void a(i.a.c.h.a_2 entity) {
        platform.e0 = 0;
        // Requires the player to be within 50 px horizontally of the block, measured on n.
        if (player.j0(platform) && Math.abs(player.n - platform.n) < 50) {
            GameContext game = GameContext.INSTANCE;
            if (game.landSound != null) game.landSound.f();
            // Replaces the whole velocity, so any horizontal speed is lost.
            player.body.setLinearVelocity(0, 60);
        }
        platform.t0(new i.a.b.d.f.b_2(0.5f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                // Unless it was set elsewhere, resetY is still its default of -99.
                platform.body.setTransform(platform.body.getPosition().x, platform.resetY, 0);
            }
        }));
        // Cleared at once rather than when the 0.5 s timer fires, so the block can trigger again
        // before it is back at resetY.
        platform.triggered = false;
    }

    @Override public void b(i.a.c.h.a_2 entity, int frameIndex, int loopCount) { }

    @Override public void c(i.a.c.h.a_2 entity, int loopCount) {
        if (GameContext.INSTANCE.landSound != null) GameContext.INSTANCE.landSound.f();
    }

    @Override public void d(i.a.c.h.a_2 entity, int loopCount, int totalFrames) { }
}
