// Stand-in for AndEngine's MathUtils (obfuscated i.a.h.h.a_2).
package i.a.h.h;

public class a_2 {
    /** degToRad */
    public static float b(float degrees) {
        return (float) Math.toRadians(degrees);
    }
}
