/*
 * Integer point with value equality, so it can serve as a key in hash-based collections.
 */
package app.billing;

public class Point {

    public int x;
    public int y;


    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Point fromFloats(float x, float y) {
        // The casts truncate toward zero: 2.9 becomes 2 and -1.5 becomes -1.
        return new Point((int)x, (int)y);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes means a subclass instance never equals a Point.
        if (getClass() != obj.getClass())
            return false;
        Point other = (Point) obj;
        if (x != other.x)
            return false;
        if (y != other.y)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // + binds tighter than <<, so this computes x << (y + 16). For example, (1, 0) gives
        // 65536.
        return x << y + 16;
    }
}
