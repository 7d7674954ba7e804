// Stand-in for AndEngine's IModifier (obfuscated i.a.h.i.g_2); the project only passes it around raw.
package i.a.h.i;

public interface g_2<T> {
    boolean isFinished();

    void reset();
}
