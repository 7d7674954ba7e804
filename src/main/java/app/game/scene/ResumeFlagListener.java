package app.game.scene;

/**
 * Timer callback that clears the coin block's hit flag, so the block can be hit again.
 */
public class ResumeFlagListener implements i.a.b.d.f.a_2 {

    public final GameScene.BumpOwner block;

    public ResumeFlagListener(GameScene.BumpOwner block) {
        this.block = block;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        block.hit = false;
    }
}
