/*
 * Cubic ease-out: shifts normalized time to t - 1, cubes it and adds 1, so half time gives 0.875.
 */
package app.animation.easing;

public class EaseOutCubic implements Easing {
    public static EaseOutCubic instance;

    @Override
    public float interpolate(float time, float duration) {
        return ((time = time / duration - 1) * time * time + 1);
    }
}
