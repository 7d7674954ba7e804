// Stand-in for libGDX's Vector2 as obfuscated by R8 (d.d.a.a.a_2; fields x, y were a, b).
package d.d.a.a;

public class a_2 extends com.badlogic.gdx.math.Vector2 {
    public a_2() {
    }

    public a_2(float x, float y) {
        super(x, y);
    }

    public a_2(com.badlogic.gdx.math.Vector2 v) {
        super(v);
    }
}
