package app.game.scene;

public class VolumeZeroListener implements i.a.b.d.f.a_2 {
    public final GameScene world;

    public VolumeZeroListener(GameScene world) {
        this.world = world;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        this.world.board.g.Q(0.0f);
    }
}
