// Stand-in for AndEngine's MenuScene (obfuscated i.a.c.f.g.a_2): items p0, animator r0, click listener q0.
package i.a.c.f.g;

import java.util.ArrayList;

public class a_2 extends i.a.c.f.e_2 {
    /** IOnMenuItemClickListener: onMenuItemClicked(menu, item, sceneX, sceneY) */
    public interface a_3 {
        boolean a(a_2 menu, i.a.c.f.g.c.a_2 item, float x, float y);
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

    /** a touch on an item belongs to the menu; its release is a click, reported to q0 */
    @Override
    public boolean N0(i.a.e.a.a_2 event) {
        for (i.a.c.f.g.c.a_2 item : p0) {
            i.a.c.a_2 entity = item instanceof i.a.c.f.g.c.c.a_2 ? ((i.a.c.f.g.c.c.a_2) item).a : (i.a.c.a_2) item;
            if (entity.contains(event.b, event.e)) return !event.c() || q0 == null || q0.a(this, item, event.b, event.e);
        }
        return super.N0(event);
    }

    /** getMenuItemCount / getMenuItem */
    public int R0() {
        return p0.size();
    }

    public i.a.c.f.g.c.a_2 Q0(int index) {
        return p0.get(index);
    }
}
