// Stand-in for AndEngine's TimerHandler (obfuscated i.a.b.d.f.b_2): a one-shot timer fires once after `a`
// seconds; an auto-reset timer fires every `a` seconds (re-read after each callback), several times a frame if due.
package i.a.b.d.f;

public class b_2 implements i.a.b.d.c_2 {
    public float a;
    public float elapsed;
    public boolean triggered;
    public final boolean autoReset;
    public final a_2 callback;

    public b_2(float seconds, boolean autoReset, a_2 callback) {
        this.a = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void Z(float secondsElapsed) {
        if (autoReset) {
            elapsed += secondsElapsed;
            while (elapsed >= a) {
                elapsed -= a;
                callback.a(this);
            }
        } else if (!triggered) {
            elapsed += secondsElapsed;
            if (elapsed >= a) {
                triggered = true;
                callback.a(this);
            }
        }
    }
}
