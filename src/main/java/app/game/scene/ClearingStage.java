/*
 * Keeps its owning ShopScene and, in s0, runs the inherited s0 first and then calls c() on the
 * passed batchRef.
 */
package app.game.scene;

public class ClearingStage extends i.a.c.h.d_2 {
    public final ShopScene owner;

    public ClearingStage(ShopScene screen, float x, float y, float width, float height, i.a.f.c.j.b_2 regionRef, i.a.f.e.e_2 stage) {
        super(x, y, width, height, regionRef, stage);
        this.owner = screen;
    }

    @Override
    public void s0(i.a.f.d.b_2 batchRef, i.a.b.c.a_2 camera) {
        super.s0(batchRef, camera);
        batchRef.c();
    }
}
