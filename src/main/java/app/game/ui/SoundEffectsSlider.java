/*
 * A draggable sound-effects slider. An a() event starts a drag. A b() event during a drag moves
 * the knob to the touch x minus 300, clamped to owner.minX..owner.maxX, and passes the fraction to
 * engine.c(). Any other event ends the drag and saves the fraction under sound_effects.
 */
package app.game.ui;

import app.game.GameContext;

public class SoundEffectsSlider extends i.a.c.h.c_2 {
    public final SoundSettingsScreen owner;

    public boolean dragging = false;

    public SoundEffectsSlider(SoundSettingsScreen owner, float x, float y, i.a.f.c.j.c_2 r, i.a.f.e.e_2 scene) {
        super(x, y, r, scene);
        this.owner = owner;
    }

    @Override
    public boolean i(i.a.e.a.a_2 evt, float x, float y) {
        if(evt.a()) {

            dragging = true;
        } else if(evt.b()) {
            if(dragging) {
                float curX = n;
                // A move is applied only while the knob's current x lies inside the allowed range.
                if(curX >= owner.minX && curX <= owner.maxX) {
                    float newX = evt.b - 300f;
                    if(newX < owner.minX) {
                        Y(owner.minX);
                    } else if(newX > owner.maxX) {
                        Y(owner.maxX);
                    } else {
                        Y(newX);
                    }

                    // As with the music slider, the value is (n - minX) / 400. For example, n =
                    // minX+200 gives 0.5.
                    GameContext.INSTANCE.engine.c().b((n - owner.minX) / 400f);
                }
            }
        } else {
            dragging = false;
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded. The save runs on every event that is neither a() nor b().
            owner.prefs.edit().putFloat("sound_effects", (n - owner.minX) / 400f).commit();
        }

        // The base handler runs after the slider logic, and every event is reported as handled.
        super.i(evt, x, y);

        return true;
    }
}
