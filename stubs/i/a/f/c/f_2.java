// Stand-in for AndEngine's TextureOptions (obfuscated i.a.f.c.f_2): nothing is drawn, so they keep nothing.
package i.a.f.c;

public class f_2 {
    public static final f_2 g = new f_2(), h = new f_2(), j = new f_2();
}
