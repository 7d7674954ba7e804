// Stand-in for AndEngine's Sound (obfuscated i.a.a.f.a_2): f() plays, counted in `plays`; no sound is made.
package i.a.a.f;

public class a_2 extends i.a.a.a_2 {
    public int plays;

    public a_2(c_2 manager, String file) {
        super(manager, file);
    }

    @Override
    public void f() {
        plays++;
        super.f();
    }
}
