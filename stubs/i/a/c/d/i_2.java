// Stand-in for AndEngine's LoopEntityModifier (obfuscated i.a.c.d.i_2): runs its modifier count times (endless
// without a count); the listener's d fires at the start, a once after the last run.
package i.a.c.d;

public class i_2 implements h_2 {
    private final h_2 modifier;
    private final int count;
    private final h_2.a_2 listener;
    private int loops;
    private boolean started, finished;

    public i_2(h_2 modifier) {
        this(modifier, -1, null);
    }

    public i_2(h_2 modifier, int count) {
        this(modifier, count, null);
    }

    /**
     * Takes no loop listener, unlike AndEngine's LoopEntityModifier, which can also report the
     * start and end of each loop.
     */
    public i_2(h_2 modifier, int count, h_2.a_2 listener) {
        this.modifier = modifier;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public float onUpdate(float seconds, i.a.c.b_2 item) {
        if (finished) return 0;
        if (!started) {
            started = true;
            if (listener != null) listener.d(this, (Object) item);
        }
        float used = 0;
        while (true) {
            float pass = modifier.onUpdate(seconds - used, item);
            used += pass;
            if (!modifier.isFinished()) break;
            if (count >= 0 && ++loops >= count) {
                finished = true;
                if (listener != null) listener.a(this, (Object) item);
                break;
            }
            modifier.reset();
            if (pass <= 0 || seconds - used <= 0) break;
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        loops = 0;
        started = finished = false;
        modifier.reset();
    }
}
