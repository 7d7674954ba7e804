// Stand-in for AndEngine's IUpdateHandler (obfuscated i.a.b.d.c_2).
package i.a.b.d;

public interface c_2 {
    void Z(float secondsElapsed);

    /** reset: nothing calls it */
    default void e() {
    }
}
