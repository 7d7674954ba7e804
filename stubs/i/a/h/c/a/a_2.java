// Stand-in for AndEngine's HorizontalAlign (obfuscated i.a.h.c.a.a_2).
package i.a.h.c.a;

public enum a_2 {
    LEFT, CENTER, RIGHT
}
