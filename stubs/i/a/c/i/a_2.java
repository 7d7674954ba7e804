// Stand-in for AndEngine's AutoWrap (obfuscated i.a.c.i.a_2).
package i.a.c.i;

public enum a_2 {
    NONE
}
