/*
 * A button that, on the event kind for which ev.c() is true, slides the owner's page container and
 * page background 1200 units left over 0.35 seconds with quint easing. It plays a click on the
 * event kind for which ev.a() is true.
 */
package app.game.scene;

import app.animation.easing.EaseOutQuint;

public class ScrollButton extends i.a.c.h.c_2 {
    public final LevelScene2 owner;

    public ScrollButton(LevelScene2 owner, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo) {
        super(x, y, textureRegion, vbo);
        this.owner = owner;
    }

    @Override
    public boolean i(i.a.e.a.a_2 ev, float x, float y) {
        super.i(ev, x, y);
        if (ev.c()) {
            // Taps are ignored while a page transition is running
            if (!owner.scrolling) {
                // startIndex advances before the move starts. owner.scrolling is changed only inside the
                // move's callbacks.
                owner.startIndex += 1;
                i.a.c.a_2 container = owner.pageContainer;
                // The container moves from its current l0() to 1200 less, so 0 becomes -1200 and a
                // second tap gives -2400. The d callback marks the owner as scrolling and the a
                // callback clears it.
                container.J(new i.a.c.d.k(0.35f, container.l0(), owner.pageContainer.l0() - 1200, new i.a.c.d.h_2.a_2() {
                    @Override
                    public void a(i.a.h.i.g_2 ev, Object tgt) {
                        owner.scrolling = false;
                    }

                    @Override
                    public void d(i.a.h.i.g_2 ev, Object tgt) {
                        owner.scrolling = true;
                    }
                }, EaseOutQuint.getInstance()));
                i.a.c.a_2 background = owner.pageBackground;
                // The background moves by the same 1200 from its n, and its a callback sets
                // pageChanged for the owner.
                background.J(new i.a.c.d.k(0.35f, background.n, background.n - 1200, new i.a.c.d.h_2.a_2() {
                    @Override
                    public void a(i.a.h.i.g_2 ev, Object tgt) {
                        owner.pageChanged = true;
                    }

                    @Override
                    public void d(i.a.h.i.g_2 ev, Object tgt) {
                    }
                }, EaseOutQuint.getInstance()));
            }
            return true;
        } else if (ev.a()) {
            if (owner.game.clickSound != null) {
                owner.game.clickSound.f();
            }
            return true;
        }
        // Events of every other kind are also reported as handled.
        return true;
    }
}
