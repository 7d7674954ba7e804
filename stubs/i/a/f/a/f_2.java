// Stand-in for AndEngine's IFont (obfuscated i.a.f.a.f_2).
package i.a.f.a;

public interface f_2 {
    float measureText(CharSequence text, int start, int end);
}
