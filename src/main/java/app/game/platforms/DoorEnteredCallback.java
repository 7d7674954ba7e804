package app.game.platforms;

/**
 * Runs 0.3 s after the player went through a door: puts the player at the ResetState that
 * enterDoor stored.
 */
public class DoorEnteredCallback implements i.a.b.d.f.a_2 {
    public final PlayerEntity player;

    public DoorEnteredCallback(PlayerEntity player) {
        this.player = player;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        new ResetListener(this.player.resetState).a(timer);
    }
}
