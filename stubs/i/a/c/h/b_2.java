// Stand-in for AndEngine's AnimationData (obfuscated i.a.c.h.b_2): frame durations (ms) over tiles first..last,
// loopCount extra runs (-1 = endless).
package i.a.c.h;

public class b_2 {
    long[] durations;
    int first, count, loopCount;

    public void a(long[] durations, int loopCount) {
        b(durations, 0, durations.length - 1, loopCount);
    }

    public void b(long[] durations, int first, int last, int loopCount) {
        this.durations = durations;
        this.first = first;
        this.count = last - first + 1;
        this.loopCount = loopCount;
    }
}
