// Stand-in for AndEngine's ITimerCallback (obfuscated i.a.b.d.f.a_2).
package i.a.b.d.f;

public interface a_2 {
    void a(b_2 timer);
}
