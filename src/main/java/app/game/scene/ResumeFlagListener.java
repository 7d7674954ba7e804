package app.game.scene;

/**
 * Timer callback that clears the owner's resume flag.
 */
public class ResumeFlagListener implements i.a.b.d.f.a_2 {

    public final GameScene.HudOwner scene;

    public ResumeFlagListener(GameScene.HudOwner scene) {
        this.scene = scene;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        // The flag is only cleared here; it is never set back to true.
        scene.resumeFlag = false;
    }
}
