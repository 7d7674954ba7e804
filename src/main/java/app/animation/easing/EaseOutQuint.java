/*
 * Quintic ease-out with a lazily created shared instance: 1 plus the fifth power of t - 1, so half
 * time gives 0.96875.
 */
package app.animation.easing;

public class EaseOutQuint implements Easing {
    public static EaseOutQuint instance;
    
    public static EaseOutQuint getInstance(){
        if (instance == null)
            instance = new EaseOutQuint();
        return instance;
    }

    @Override
    public float interpolate(float time, float duration) {
        return ((time = time / duration - 1) * time * time * time * time + 1);
    }
}
