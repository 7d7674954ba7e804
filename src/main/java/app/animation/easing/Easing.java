/*
 * Contract mapping elapsed time and total duration to eased progress.
 */
package app.animation.easing;

public interface Easing {
     float interpolate(float time, float duration);
}
