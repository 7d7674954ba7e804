/*
 * Linear easing where progress is time over duration, with a lazily created shared instance; a
 * zero duration gives NaN or infinity.
 */
package app.animation.easing;

public class Linear implements Easing {
    public static Linear instance;
    
    public static Linear getInstance(){
        if (instance == null)
            instance = new Linear();
        return instance;
    }
    
    @Override
    public float interpolate(float time, float duration) {
        return time / duration;
    }
}
