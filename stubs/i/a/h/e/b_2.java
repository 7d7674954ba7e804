// Stand-in for AndEngine's ParameterCallable (obfuscated i.a.h.e.b_2).
package i.a.h.e;

public interface b_2<T> {
    void a(T value);
}
