// Stand-in for AndEngine's VertexBufferObjectManager (obfuscated i.a.f.e.e_2): nothing is drawn, so it holds nothing.
package i.a.f.e;

public class e_2 {
}
