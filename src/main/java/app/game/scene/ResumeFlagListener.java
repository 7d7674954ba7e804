package app.game.scene;

/**
 * Timer callback that clears the coin block's hit flag, so the block can be hit again.
 */
public class ResumeFlagListener implements i.a.b.d.f.a_2 {

    public final GameScene.BumpOwner scene;

    public ResumeFlagListener(GameScene.BumpOwner scene) {
        this.scene = scene;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        scene.hit = false;
    }
}
