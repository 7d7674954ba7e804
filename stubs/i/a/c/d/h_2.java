// Stand-in for AndEngine's IEntityModifier (obfuscated i.a.c.d.h_2) and its listener a_2.
package i.a.c.d;

public interface h_2 extends i.a.h.i.g_2<i.a.c.b_2> {
    /** advances by up to seconds; returns the seconds used */
    float onUpdate(float seconds, i.a.c.b_2 item);

    /**
     * Listener: d = onModifierStarted, a = onModifierFinished. The engine calls the Object forms; they hand an
     * entity on to the IEntity forms, so implementers may override either pair.
     */
    interface a_2 {
        default void a(i.a.h.i.g_2 modifier, Object item) {
            if (item == null || item instanceof i.a.c.b_2) a(modifier, (i.a.c.b_2) item);
        }

        default void d(i.a.h.i.g_2 modifier, Object item) {
            if (item == null || item instanceof i.a.c.b_2) d(modifier, (i.a.c.b_2) item);
        }

        default void a(i.a.h.i.g_2 modifier, i.a.c.b_2 item) {
        }

        default void d(i.a.h.i.g_2 modifier, i.a.c.b_2 item) {
        }
    }
}
