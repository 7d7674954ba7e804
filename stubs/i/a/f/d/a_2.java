// Stand-in for AndEngine's GLMatrixStack (obfuscated i.a.f.d.a_2): keeps only the translation part.
package i.a.f.d;

import java.util.ArrayDeque;

public class a_2 {
    public float[] current = new float[3];
    private final ArrayDeque<float[]> stack = new ArrayDeque<>();

    /** glPushMatrix */
    public void b() { stack.push(current.clone()); }

    /** glPopMatrix */
    public void a() { current = stack.pop(); }

    public void translate(float x, float y, float z) {
        current[0] += x;
        current[1] += y;
        current[2] += z;
    }
}
