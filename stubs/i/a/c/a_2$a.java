// Stand-in for the child-detaching callable of AndEngine's Entity (obfuscated i.a.c.a_2$a): forgets the parent
// of a child already removed from its parent's list.
package i.a.c;

@SuppressWarnings("rawtypes")
public class a_2$a implements i.a.h.e.b_2 {
    @Override
    public void a(Object child) {
        if (child instanceof a_2) {
            a_2 entity = (a_2) child;
            entity.parentEntity = null;
            entity.onDetached();
        }
    }
}
