/*
 * Mutable pair of float coordinates with no other behaviour.
 */
package app.billing;

public class PointF {

    public float x;
    public float y;


    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
