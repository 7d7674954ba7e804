// Stand-in for AndEngine's BitmapTextureAtlas (obfuscated i.a.f.c.h.c.a_2): its size, options and regions;
// load()/h() register it with the TextureManager or drop it.
package i.a.f.c.h.c;

import java.util.ArrayList;

public class a_2 {
    public final i.a.f.c.e_2 manager;
    public final int width, height;
    public final i.a.f.c.f_2 options;
    public final ArrayList<i.a.f.c.j.d_2> regions = new ArrayList<>();

    public a_2(i.a.f.c.e_2 manager, int width, int height, i.a.f.c.f_2 options) {
        this.manager = manager;
        this.width = width;
        this.height = height;
        this.options = options;
    }

    public void load() { manager.loaded.add(this); }

    /** unload */
    public void h() { manager.loaded.remove(this); }

    public boolean isLoaded() { return manager.loaded.contains(this); }
}
