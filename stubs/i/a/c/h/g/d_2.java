// Stand-in for AndEngine's sprite vertex buffer interface (obfuscated i.a.c.h.g.d_2).
package i.a.c.h.g;

public interface d_2 {
    /** getVertexBufferObjectManager */
    i.a.f.e.e_2 w();
}
