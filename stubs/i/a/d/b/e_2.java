// Stand-in for AndEngine's TMXTiledMap (obfuscated i.a.d.b.e_2): columns b, rows c, tile size d x e, tile layers f,
// object groups g.
package i.a.d.b;

import java.util.ArrayList;

public class e_2 {
    public int b, c, d, e;
    public final ArrayList<a_2> f = new ArrayList<>();
    public final ArrayList<f_2> g = new ArrayList<>();
}
