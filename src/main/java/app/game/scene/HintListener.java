package app.game.scene;

/**
 * Timer listener bound to a GameScene.BumpOwner. When fired, it uses the game's buttonSound only after a null
 * check.
 */
public class HintListener implements i.a.b.d.f.a_2 {

    /**
     * Ref to {@link GameScene.BumpOwner} holding this callback.
     */
    public final GameScene.BumpOwner hud;

    /**
     * Constructor.
     *
     * @param hud ref to {@link GameScene.BumpOwner} holding this callback.
     */
    public HintListener(GameScene.BumpOwner hud) {
        this.hud = hud;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        if (GameScene.gameOf(this.hud.scene).buttonSound != null) {
            this.hud.scene.game.buttonSound.f();
        }
    }
}
