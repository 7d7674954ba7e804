// Stand-in for AndEngine's RunnableHandler (obfuscated i.a.b.d.e.a_2): callers add to `a` while holding this
// handler's lock; the next update runs each queued Runnable once and clears the queue.
package i.a.b.d.e;

import java.util.ArrayList;

public class a_2 implements i.a.b.d.c_2 {
    public final ArrayList<Runnable> a = new ArrayList<>();

    @Override
    public synchronized void Z(float secondsElapsed) {
        for (int i = 0; i < a.size(); i++) a.get(i).run();
        a.clear();
    }
}
