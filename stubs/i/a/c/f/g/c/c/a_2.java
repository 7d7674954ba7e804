// Stand-in for AndEngine's ScaleMenuItemDecorator (obfuscated i.a.c.f.g.c.c.a_2): stands for its item a; the menu
// attaches and touches the item itself.
package i.a.c.f.g.c.c;

public class a_2 implements i.a.c.f.g.c.a_2 {
    public final i.a.c.f.g.c.b_2 a;

    public a_2(i.a.c.f.g.c.b_2 item, float selectedScale, float unselectedScale) {
        a = item;
        item.M(unselectedScale);
    }

    @Override
    public float getHeight() {
        return a.getHeight();
    }

    @Override
    public void n(float x, float y) {
        a.n(x, y);
    }

    @Override
    public void k() {
        a.k();
    }

    @Override
    public boolean v() {
        return a.v();
    }

    @Override
    public void F() {
        a.F();
    }

    @Override
    public void f(boolean ignoreUpdate) {
        a.f(ignoreUpdate);
    }

    @Override
    public void setVisible(boolean visible) {
        a.setVisible(visible);
    }
}
