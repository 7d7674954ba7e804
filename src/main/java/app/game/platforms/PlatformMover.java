package app.game.platforms;

import com.badlogic.gdx.math.Vector2;

/**
 * Per-frame behaviour for a moving platform: bounces between its
 * starting position and {@code +range} on the chosen axis, carrying its
 * {@link MovingPlatform#parent parent} along while the two touch.
 *
 * <p>At the top of a vertical run the platform stops and, after a
 * 0.02 s timer, starts moving back down.
 */
public class PlatformMover implements i.a.b.d.c_2 {
    public final MovingPlatform owner;
    /** True until the platform has been stopped at the top of a run. */
    public boolean armed;

    public PlatformMover(MovingPlatform owner) {
        this.owner = owner;
        armed = true;
    }

    @Override
    public void Z(float delta) {
        // Any direction other than 1 takes the horizontal branch. MovingPlatform attaches this
        // mover only when direction is not 2.
        if (owner.direction == 1) {
            if (owner.o_2 >= owner.originY + owner.range && owner.phase == 1) {
                // armed makes the stop and the parent's vertical reset happen once per arrival at
                // the top. The parent keeps its x velocity.
                if (armed) {
                    owner.body.setLinearVelocity(0, 0);
                    if (owner.parent.j0(owner)) {
                        owner.parent.body.setLinearVelocity(
                            owner.parent.body.getLinearVelocity().x, 0);
                    }
                    armed = false;
                }
                // This branch runs once per arrival because phase becomes -1 below. The timer then
                // starts the downward run after 0.02 s.
                owner.t0(new i.a.b.d.f.b_2(0.02f, false, new i.a.b.d.f.a_2() {
                    @Override
                    public void a(i.a.b.d.f.b_2 timer) {
                        owner.body.setLinearVelocity(new Vector2(0, -owner.speed));
                        if (owner.parent.j0(owner)) {
                            owner.parent.body.setLinearVelocity(
                                owner.parent.body.getLinearVelocity().x, -owner.speed);
                        }
                    }
                }));
                owner.phase = -1;
            } else if (owner.o_2 < owner.originY && owner.phase == -1) {
                armed = true;
                owner.body.setLinearVelocity(new Vector2(0, owner.speed));
                owner.phase = 1;
            }
        } else {
            // Example: with originX 100 and range 64, the platform bounces between x 100 and x
            // 164.
            if (owner.n < owner.originX && owner.phase == -1) {
                owner.body.setLinearVelocity(new Vector2(owner.speed, 0));
                owner.phase = 1;
            } else if (owner.n >= owner.originX + owner.range && owner.phase == 1) {
                owner.body.setLinearVelocity(new Vector2(-owner.speed, 0));
                owner.phase = -1;
            }
        }
    }

    @Override public void e() { }
}
