// Stand-in for AndEngine's TextOptions (obfuscated i.a.c.i.c_2).
package i.a.c.i;

public class c_2 {
    public final a_2 autoWrap;
    public final float autoWrapWidth;
    public final i.a.h.c.a.a_2 horizontalAlign;

    public c_2(i.a.h.c.a.a_2 horizontalAlign) {
        this(a_2.NONE, 0, horizontalAlign);
    }

    public c_2(a_2 autoWrap, float autoWrapWidth, i.a.h.c.a.a_2 horizontalAlign) {
        this.autoWrap = autoWrap;
        this.autoWrapWidth = autoWrapWidth;
        this.horizontalAlign = horizontalAlign;
    }
}
