// Stand-in for AndEngine's SoundManager (obfuscated i.a.a.f.c_2).
package i.a.a.f;

public class c_2 extends i.a.a.b_2 {
    /** resume: resumes the paused sound streams; the stand-in plays none, so none is paused */
    public void g() {
    }
}
