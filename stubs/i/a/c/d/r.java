// Stand-in for AndEngine's SequenceEntityModifier (obfuscated i.a.c.d.r): runs its modifiers one after another,
// passing leftover time on.
package i.a.c.d;

public class r implements h_2 {
    private final h_2[] modifiers;
    private int current;

    public r(h_2... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public float onUpdate(float seconds, i.a.c.b_2 item) {
        float used = 0;
        while (current < modifiers.length) {
            used += modifiers[current].onUpdate(seconds - used, item);
            if (!modifiers[current].isFinished()) break;
            current++;
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return current >= modifiers.length;
    }

    @Override
    public void reset() {
        current = 0;
        for (h_2 modifier : modifiers) modifier.reset();
    }
}
