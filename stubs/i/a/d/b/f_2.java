// Stand-in for AndEngine's TMXObjectGroup (obfuscated i.a.d.b.f_2): its objects (b).
package i.a.d.b;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList<d_2> b = new ArrayList<>();
}
