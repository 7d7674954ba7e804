package app.game.scene;

/**
 * Timer listener bound to a HudOwner. When fired, it uses the game's buttonSound only after a null
 * check.
 */
public class HintListener implements i.a.b.d.f.a_2 {

    /**
     * Ref to {@link HudOwner} holding this callback.
     */
    public final HudOwner hud;

    /**
     * Constructor.
     *
     * @param hud ref to {@link HudOwner} holding this callback.
     */
    public HintListener(HudOwner hud) {
        this.hud = hud;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        if (GameScene.hasCoinShootMode(this.hud.scene).buttonSound != null) {
            this.hud.scene.game.buttonSound.f();
        }
    }
}
