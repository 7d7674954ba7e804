// Stand-in for AndEngine's ITextureAtlasBuilder (obfuscated i.a.f.c.h.d.e.b_2) and its
// TextureAtlasBuilderException (nested a_2).
package i.a.f.c.h.d.e;

import java.util.List;

public interface b_2<S, T> {
    /** build: places every source in the atlas or throws */
    void a(T atlas, List<S> sources) throws a_2;

    class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
