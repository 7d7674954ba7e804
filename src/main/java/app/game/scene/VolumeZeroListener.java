/*
 * Callback whose a method calls Q(0.0f) on the g field of the scene's camera.
 */
package app.game.scene;

public class VolumeZeroListener implements i.a.b.d.f.a_2 {
    public final GameScene scene;

    public VolumeZeroListener(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        this.scene.camera.g.Q(0.0f);
    }
}
