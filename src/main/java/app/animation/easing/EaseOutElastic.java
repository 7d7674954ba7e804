/*
 * Elastic ease-out: an exponentially decaying sine wave around 1, with a period of 0.3 times the
 * duration, so progress overshoots and then settles at 1.
 */
package app.animation.easing;

public class EaseOutElastic implements Easing{
    public static EaseOutElastic instance;

    @Override
    public float interpolate(float time, float duration) {
        float s, a = 0, p = 0;
        float t = time / duration;

        if (time == 0)
            return 0;
        if (time == duration)
            return 1;

        p = duration * .3f;
        // a starts at 0, so this always sets the amplitude to 1.
        if (a < 1)
            a = 1;
        // A quarter-period shift puts the sine at -1 when t is 0, so the formula also starts from
        // 0.
        s = p / 4;
        float easePow = (float) Math.pow(2, -10 * t);
        float timeSubS = t * duration - s;
        // 6.2831855f is 2 * PI
        return (a * easePow * (float) Math.sin(timeSubS * 6.2831855f / p) + 1);
    }
}
