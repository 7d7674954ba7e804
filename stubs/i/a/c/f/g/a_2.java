// Stand-in for AndEngine's MenuScene (obfuscated i.a.c.f.g.a_2): items p0, animator r0, click listener q0.
package i.a.c.f.g;

import java.util.ArrayList;

public class a_2 extends i.a.c.f.e_2 {
    /** IOnMenuItemClickListener: no callback reaches the project */
    public interface a_3 {
    }

    public ArrayList<i.a.c.f.g.c.a_2> p0 = new ArrayList<>();
    public i.a.c.f.g.b.c_2 r0 = new i.a.c.f.g.b.c_2();
    public a_3 q0;
    private final i.a.b.c.a_2 camera;

    public a_2(i.a.b.c.a_2 camera) {
        this.camera = camera;
    }

    public i.a.b.c.a_2 getCamera() {
        return camera;
    }

    /** attaches a menu item (a decorator's item itself) */
    public void g0(i.a.c.f.g.c.a_2 item) {
        super.g0(item instanceof i.a.c.f.g.c.c.a_2 ? ((i.a.c.f.g.c.c.a_2) item).a : item);
    }

    /** getMenuItemCount / getMenuItem */
    public int R0() {
        return p0.size();
    }

    public i.a.c.f.g.c.a_2 Q0(int index) {
        return p0.get(index);
    }
}
