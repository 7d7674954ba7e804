// Stand-in for AndEngine's PhysicsConnectorManager (obfuscated i.a.d.a.a.c_2).
package i.a.d.a.a;

import java.util.ArrayList;

public class c_2 extends ArrayList<b_2> implements i.a.b.d.c_2 {
    @Override
    public void Z(float secondsElapsed) {
        for (int i = size() - 1; i >= 0; i--) {
            if (i < size()) get(i).Z(secondsElapsed);
        }
    }

    @Override
    public void e() {
        for (int i = size() - 1; i >= 0; i--) get(i).e();
    }
}
