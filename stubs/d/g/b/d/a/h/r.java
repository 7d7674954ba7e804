// Stand-in for Play Core's Task (R8: d.g.b.d.a.h.r): a finished task that tells its listeners at once.
package d.g.b.d.a.h;

public class r<ResultT> {
    public r(ResultT result, Exception exception) {
    }

    public r<ResultT> a(a_2<ResultT> listener) {
        listener.a(this);
        return this;
    }
}
