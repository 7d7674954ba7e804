/*
 * Cubic ease-in: divides time by duration and returns its cube, so progress starts slowly.
 */
package app.animation.easing;

public class EaseInCubic implements Easing{
    public static EaseInCubic instance;

    @Override
    public float interpolate(float time, float duration) {
        return (time /= duration) * time * time;
    }
}
