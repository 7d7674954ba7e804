/*
 * Timer callback that switches off the given block's leftGround body when the timer fires.
 */
package app.game.platforms;

public class DeactivateListener implements i.a.b.d.f.a_2 {
    public final QuestionBlock block;

    public DeactivateListener(QuestionBlock block) {
        this.block = block;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        this.block.leftGround.setActive(false);
    }
}
