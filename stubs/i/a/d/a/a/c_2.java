// Stand-in for AndEngine's PhysicsConnectorManager (obfuscated i.a.d.a.a.c_2).
package i.a.d.a.a;

public class c_2 extends i.a.b.d.d_2<b_2> {
}
