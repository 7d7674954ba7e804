// Stand-in for AndEngine's TextOptions (obfuscated i.a.c.i.c_2): nothing is laid out, so it keeps nothing.
package i.a.c.i;

public class c_2 {
    public c_2(i.a.h.c.a.a_2 horizontalAlign) {
    }

    public c_2(a_2 autoWrap, float autoWrapWidth, i.a.h.c.a.a_2 horizontalAlign) {
    }
}
