// Stand-in for AndEngine's IEntity (obfuscated i.a.c.b_2).
package i.a.c;

public interface b_2 {
    /** detachChildren */
    void k();

    /** detachSelf */
    boolean v();

    /** dispose */
    void F();

    /** setIgnoreUpdate */
    void f(boolean ignoreUpdate);

    void setVisible(boolean visible);
}
