// Stand-in for AndEngine's TextureOptions (obfuscated i.a.f.c.f_2).
package i.a.f.c;

public class f_2 {
    public static final f_2 g = new f_2(true, false);
    public static final f_2 h = new f_2(true, true);
    public static final f_2 j = new f_2(false, false);

    public final boolean linear, repeat;

    public f_2(boolean linear, boolean repeat) {
        this.linear = linear;
        this.repeat = repeat;
    }
}
