package app.game.scene;

/**
 * Level-select button that opens a ShopScene over its LevelScene2.
 */
public class StoreButton3 extends i.a.c.h.c_2 {

    /**
     * Ref to {@link LevelScene2}
     */
    public final LevelScene2 owner;

    /**
     * Constructor.
     *
     * @param owner ref to {@link LevelScene2} holding this button.
     * @param x x-coord.
     * @param y y-coord.
     * @param renderer the texture region.
     * @param stage the vertex buffer manager.
     */
    public StoreButton3(LevelScene2 owner, float x, float y, i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, renderer, stage);
        this.owner = owner;
    }

    @Override
    public boolean i(i.a.e.a.a_2 event, float localX, float localY) {
        super.i(event, localX, localY);
        if (event.c()) {
            // A new ShopScene is built on every press, replacing any previous owner.shop.
            this.owner.shop = new ShopScene(this.owner.camera, this.owner.game, this.owner.stage, this.owner, this.owner.engine, false, this.owner.startIndex, null, false);
            // disposeListener is set before the shop is shown.
            this.owner.shop.disposeListener = this.owner;
            this.owner.O0(this.owner.shop, false, true, true);
            // The event is logged only after O0 returns.
            this.owner.game.activity.logEventWithContent("STORE_CLICK", "LEVEL_SELECT");
            return true;
        }
        if (event.a() && this.owner.game.touchSound != null) {
            this.owner.game.touchSound.f();
        }
        return true;
    }
}
