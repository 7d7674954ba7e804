// Stand-in for AndEngine's Debug (obfuscated i.a.h.f.a_2): errors go to android.util.Log.
package i.a.h.f;

public class a_2 {
    public static void a(String message, Throwable t) {
        android.util.Log.e("AndEngine", message, t);
    }
}
