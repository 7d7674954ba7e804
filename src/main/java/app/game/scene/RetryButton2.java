package app.game.scene;

/**
 * Shop button that calls onDispose2 on its owner when c() reports true.
 */
public class RetryButton2 extends i.a.c.h.c_2 {

    /**
     * Ref to {@link ShopScene}
     */
    public final ShopScene owner;

    /**
     * Constructor.
     *
     * @param owner       ref to {@link ShopScene} holding this button.
     * @param x           x-coord
     * @param y           y-coord
     * @param sprite      the texture region.
     * @param stage       the vertex buffer manager.
     */
    public RetryButton2(ShopScene owner, float x, float y, i.a.f.c.j.c_2 sprite, i.a.f.e.e_2 stage) {
        super(x, y, sprite, stage);
        this.owner = owner;
    }

    @Override
    public boolean i(i.a.e.a.a_2 action, float localX, float localY) {
        super.i(action, localX, localY);
        if (action.c()) {
            this.owner.onDispose2();
        }
        // Returns true whether or not onDispose2 ran. No sound is used on other events.
        return true;
    }
}
