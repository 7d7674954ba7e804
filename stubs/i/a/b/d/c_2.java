// Stand-in for AndEngine's IUpdateHandler (obfuscated i.a.b.d.c_2).
package i.a.b.d;

public interface c_2 {
    void Z(float secondsElapsed);

    /** reset (WorldDisposer calls it on the physics world) */
    default void e() {
    }
}
