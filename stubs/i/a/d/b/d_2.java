// Stand-in for AndEngine's TMXObject (obfuscated i.a.d.b.d_2): position and size in pixels as in the file
// (y from the top), properties in file order, and type.
package i.a.d.b;

import java.util.ArrayList;

public class d_2 {
    public int a, b, c, d;
    public final ArrayList<g_2> e = new ArrayList<>();
    public String g;
}
