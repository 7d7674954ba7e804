// Stand-in for Play Core's tasks OnCompleteListener (R8: d.g.b.d.a.h.a_2).
package d.g.b.d.a.h;

public interface a_2<ResultT> {
    void a(r<ResultT> task);
}
