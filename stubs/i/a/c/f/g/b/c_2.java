// Stand-in for AndEngine's AlignMenuAnimator (obfuscated i.a.c.f.g.b.c_2): stacks the items centred on the
// camera, e apart, over a total height f (set by the caller).
package i.a.c.f.g.b;

public class c_2 {
    public float e, f;

    /** item x */
    public float a(i.a.c.f.g.a_2 menu, int index) {
        return menu.getCamera().getWidth() / 2;
    }

    /** item y: top of the stack first */
    public float b(i.a.c.f.g.a_2 menu, int index) {
        float above = 0;
        for (int before = 0; before < index; before++) above += menu.Q0(before).getHeight() + e;
        return menu.getCamera().getHeight() / 2 + f / 2 - above - menu.Q0(index).getHeight() / 2;
    }
}
