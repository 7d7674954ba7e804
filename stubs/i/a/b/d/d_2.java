// Stand-in for AndEngine's UpdateHandlerList (obfuscated i.a.b.d.d_2): runs its handlers backwards by index,
// so a handler may remove itself while the list runs.
package i.a.b.d;

import java.util.ArrayList;

public class d_2<T extends c_2> extends ArrayList<T> implements c_2 {
    @Override
    public void Z(float secondsElapsed) {
        for (int i = size() - 1; i >= 0; i--) {
            if (i < size()) get(i).Z(secondsElapsed);
        }
    }
}
