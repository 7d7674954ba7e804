// Stand-in for AndEngine's AnimatedSprite (obfuscated i.a.c.h.a_2): advances the tile e0 through its frame
// durations on every update while g0 (running) is set, and reports to its a_3 listener.
package i.a.c.h;

import java.util.Arrays;

public class a_2 extends e_2 {
    /** c = started(loopCount), b = frameChanged(old, new), d = loopFinished(remaining, initial), a = finished */
    public interface a_3 {
        void a(a_2 sprite);

        void b(a_2 sprite, int oldFrame, int newFrame);

        void c(a_2 sprite, int loopCount);

        void d(a_2 sprite, int remainingLoops, int loopCount);
    }

    public b_2 l0 = new b_2();
    public boolean g0;
    private long[] durations;
    private int first, count, loops, remaining, frame, generation;
    private float progressMs;
    private boolean startFired;
    private a_3 listener;

    public a_2(float x, float y, i.a.f.c.j.c_2 region, i.a.f.e.e_2 vbom) {
        super(x, y, region, vbom);
    }

    /** animate: every tile frameMs long, endless */
    public void S0(long frameMs) {
        long[] all = new long[Q0()];
        Arrays.fill(all, frameMs);
        T0(all);
    }

    public void T0(long[] durations) {
        W0(durations, true, null);
    }

    public void U0(long[] durations, int first, int last, boolean loop) {
        V0(durations, first, last, loop, null);
    }

    public void V0(long[] durations, int first, int last, boolean loop, a_3 listener) {
        l0.b(durations, first, last, loop ? -1 : 0);
        X0(listener);
    }

    public void W0(long[] durations, boolean loop, a_3 listener) {
        l0.a(durations, loop ? -1 : 0);
        X0(listener);
    }

    /** animate(l0, listener) */
    public void X0(a_3 listener) {
        durations = l0.durations;
        first = l0.first;
        count = l0.count;
        loops = remaining = l0.loopCount;
        this.listener = listener;
        frame = 0;
        progressMs = 0;
        startFired = false;
        generation++;
        e0 = first;
        g0 = true;
    }

    /** stopAnimation(tile) / stopAnimation() */
    public void Y0(int tile) {
        g0 = false;
        e0 = tile;
    }

    public void Z0() {
        g0 = false;
    }

    @Override
    public void p0(float secondsElapsed) {
        super.p0(secondsElapsed);
        if (g0 && durations != null) animate(secondsElapsed);
    }

    private long duration(int f) {
        return f < durations.length ? durations[f] : 0;
    }

    private void animate(float seconds) {
        int gen = generation;
        if (!startFired) {
            startFired = true;
            if (listener != null) listener.c(this, loops);
            if (gen != generation || !g0) return;
        }
        long total = 0;
        for (int f = 0; f < count; f++) total += duration(f);
        if (total <= 0) return;
        progressMs += seconds * 1000;
        while (progressMs >= duration(frame)) {
            progressMs -= duration(frame);
            int old = frame;
            if (frame + 1 < count) {
                frame++;
            } else {
                if (listener != null) listener.d(this, remaining, loops);
                if (gen != generation || !g0) return;
                if (remaining == 0) {
                    g0 = false;
                    if (listener != null) listener.a(this);
                    return;
                }
                if (remaining > 0) remaining--;
                frame = 0;
            }
            e0 = first + frame;
            if (listener != null) listener.b(this, old, frame);
            if (gen != generation || !g0) return;
        }
    }
}
