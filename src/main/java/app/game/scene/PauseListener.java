package app.game.scene;

/**
 * Timer listener bound to a BumpOwner. When fired, it uses the game's buttonSound unless the
 * checked sound is null.
 */
public class PauseListener implements i.a.b.d.f.a_2 {

    /**
     * Ref to {@link GameScene.BumpOwner}.
     */
    public final GameScene.BumpOwner hud;

    /**
     * Constructor.
     *
     * @param hud ref to {@link GameScene.BumpOwner}.
     */
    public PauseListener(GameScene.BumpOwner hud) {
        this.hud = hud;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        if (GameScene.gameOf(this.hud.scene).buttonSound != null) {
            this.hud.scene.game.buttonSound.f();
        }
    }
}
