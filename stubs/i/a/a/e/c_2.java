// Stand-in for AndEngine's MusicManager (obfuscated i.a.a.e.c_2).
package i.a.a.e;

public class c_2 extends i.a.a.b_2 {
}
