// Stand-in for AndEngine's Sound (obfuscated i.a.a.f.a_2): f() plays, counted in `plays`; no sound is made.
package i.a.a.f;

public class a_2 {
    public int plays;

    /** play */
    public void f() {
        plays++;
    }
}
