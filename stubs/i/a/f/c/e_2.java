// Stand-in for AndEngine's TextureManager (obfuscated i.a.f.c.e_2): nothing is uploaded, so it keeps nothing.
package i.a.f.c;

public class e_2 {
}
