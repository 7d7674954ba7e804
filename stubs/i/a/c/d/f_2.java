// Stand-in for AndEngine's single-value entity modifier base (obfuscated i.a.c.d): tweens from -> to over a
// duration (linear or through the ease), firing the listener's d at the start and a at the end.
package i.a.c.d;

import app.animation.easing.Easing;

public abstract class f_2 implements h_2 {
    final float duration, from, to;
    final h_2.a_2 listener;
    final Easing ease;
    private float elapsed;
    private boolean started, finished;

    f_2(float duration, float from, float to, h_2.a_2 listener, Easing ease) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.listener = listener;
        this.ease = ease;
    }

    /** applies the value reached at progress 0..1 */
    abstract void apply(i.a.c.a_2 entity, float progress);

    void onStarted(i.a.c.a_2 entity) {
    }

    float value(float progress) {
        return from + (to - from) * progress;
    }

    @Override
    public float onUpdate(float seconds, i.a.c.b_2 item) {
        if (finished) return 0;
        if (!started) {
            started = true;
            onStarted((i.a.c.a_2) item);
            if (listener != null) listener.d(this, (Object) item);
        }
        float left = Math.max(duration - elapsed, 0), used = Math.min(Math.max(seconds, 0), left);
        elapsed = used >= left ? duration : elapsed + used;
        float progress = duration <= 0 ? 1 : ease != null ? ease.interpolate(elapsed, duration) : elapsed / duration;
        apply((i.a.c.a_2) item, progress);
        if (elapsed >= duration) {
            finished = true;
            if (listener != null) listener.a(this, (Object) item);
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        elapsed = 0;
        started = finished = false;
    }
}
