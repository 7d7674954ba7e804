package app.game.scene;

/**
 * Modifier listener of the menu scene; both callbacks do nothing.
 */
public class GameEventHandler implements i.a.c.d.h_2.a_2 {

    public final MenuScene scene;

    public GameEventHandler(MenuScene scene) {
        this.scene = scene;
    }

    /**
     * Both callbacks cast item, so an item that is not i.a.c.b_2 throws ClassCastException.
     */
    @Override
    public void a(i.a.h.i.g_2 event, Object item) {
        i.a.c.b_2 target = (i.a.c.b_2) item;
    }

    @Override
    public void d(i.a.h.i.g_2 event, Object item) {
        i.a.c.b_2 target = (i.a.c.b_2) item;
    }
}
