// Stand-in for libGDX's Vector2 under R8's renamed package (d.d.a.a.Vector2).
package d.d.a.a;

public class Vector2 extends com.badlogic.gdx.math.Vector2 {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }

    public Vector2(com.badlogic.gdx.math.Vector2 v) {
        super(v);
    }
}
