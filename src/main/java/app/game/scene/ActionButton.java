package app.game.scene;

import app.animation.easing.EaseOutQuint;

/**
 * Level-select button that shifts the track and the scroller by 1200 when the level scene is not
 * scrolling.
 */
public class ActionButton extends i.a.c.h.c_2 {

    /**
     * Ref to {@link LevelScene2}
     */
    public final LevelScene2 owner;

    /**
     * Constructor.
     *
     * @param owner Ref to {@link LevelScene2} holding this button.
     * @param x x-coord
     * @param y y-coord
     * @param renderer the texture region.
     * @param stage the vertex buffer manager.
     */
    public ActionButton(LevelScene2 owner, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.owner = owner;
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float localX, float localY) {
        super.i(event, localX, localY);
        if (event.c()) {
            // While the scene is scrolling, the press is consumed without changing startIndex.
            if (!this.owner.scrolling) {
                // Every accepted press lowers startIndex by one before either animation is
                // started.
                this.owner.startIndex--;
                // Over 0.35, the track moves from its current l0() to 1200 further. Its listener
                // sets scrolling to true from d and back to false from a.
                this.owner.track.J(new i.a.c.d.k(0.35f, this.owner.track.l0(),
                        this.owner.track.l0() + 1200, new i.a.c.d.h_2.a_2() {

                            @Override
                            public void a(i.a.h.i.g_2 t, Object source) {
                                ActionButton.this.owner.scrolling = false;
                            }

                            @Override
                            public void d(i.a.h.i.g_2 t, Object source) {
                                ActionButton.this.owner.scrolling = true;
                            }
                        }, EaseOutQuint.getInstance()));
                // The scroller moves by the same 1200 over the same 0.35. Only a sets
                // scrollEnabled; d does nothing.
                this.owner.scroller.J(new i.a.c.d.k(0.35f, this.owner.scroller.n, this.owner.scroller.n + 1200.0f, new i.a.c.d.h_2.a_2() {

                    @Override
                    public void a(i.a.h.i.g_2 t, Object source) {
                        ActionButton.this.owner.scrollEnabled = true;
                    }

                    @Override
                    public void d(i.a.h.i.g_2 t, Object source) {
                    }
                }, EaseOutQuint.getInstance()));
                return true;
            }
            return true;
        }
        // touchSound is used only when a() is true and the sound exists.
        if (event.a() && this.owner.game.touchSound != null) {
            this.owner.game.touchSound.f();
        }
        return true;
    }
}
