// Stand-in for AndEngine's BuildableBitmapTextureAtlas (obfuscated i.a.f.c.h.c.c_2): collects regions until o(builder)
// places them in the wrapped atlas `a`.
package i.a.f.c.h.c;

import java.util.ArrayList;

public class c_2 {
    public final a_2 a;
    public final ArrayList<i.a.f.c.j.d_2> sources = new ArrayList<>();

    public c_2(i.a.f.c.e_2 manager, int width, int height, i.a.f.c.f_2 options) {
        a = new a_2(manager, width, height, options);
    }

    /** build */
    public c_2 o(i.a.f.c.h.d.e.b_2<i.a.f.c.j.d_2, a_2> builder) throws i.a.f.c.h.d.e.b_2.a_2 {
        builder.a(a, sources);
        sources.clear();
        return this;
    }
}
