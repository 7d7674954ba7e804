// Stand-in for AndEngine's TextureManager (obfuscated i.a.f.c.e_2): the set of loaded atlases.
package i.a.f.c;

import java.util.HashSet;

public class e_2 {
    public final HashSet<i.a.f.c.h.c.a_2> loaded = new HashSet<>();
}
