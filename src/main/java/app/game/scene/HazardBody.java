package app.game.scene;

/**
 * Body drawn by the base class. levelScene2 is stored but not read here.
 */
public class HazardBody extends i.a.c.h.d_2 {

    public final LevelScene2 levelScene2;

    /**
     * Constructor.
     *
     * @param levelScene2 ref to {@link LevelScene2}
     * @param x           x-coord.
     * @param y           y-coord.
     * @param width       width.
     * @param height      height.
     * @param renderer    the texture region.
     * @param stage       the vertex buffer manager.
     */
    public HazardBody(LevelScene2 levelScene2, float x, float y, float width, float height, i.a.f.c.j.b_2 renderer, i.a.f.e.e_2 stage) {
        super(x, y, width, height, renderer, stage);
        this.levelScene2 = levelScene2;
    }

    @Override
    public void s0(i.a.f.d.b_2 output, i.a.b.c.a_2 camera) {
        // The base class draws first, then c() is called on the same output.
        super.s0(output, camera);
        output.c();
    }
}
