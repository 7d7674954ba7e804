/*
 * Defines an abstract chaser that arms itself once, when the scene's chaseActive flag is set and
 * its n lies within 1200 of target.z(). Arming calls S0(100) and schedules a b_2 timer with a
 * random delay. The timer's callback registers a nested sequence on this chaser through J. On
 * every p0 call, after that check, the chaser tests for contact with the player and then either
 * ends the game or makes the player blink, depending on what standUp returns.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.scene.GameScene;

public abstract class Chaser extends i.a.c.h.a_2 {

    /**
     * Object whose z() is compared with this chaser's n to decide when it arms; it is set once in
     * the constructor.
     */
    public i.a.b.c.a_2 target;
    public boolean triggered;
    public Chaser(float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 bufferManager, i.a.b.c.a_2 target) {
        super(x, y, textureRegion, bufferManager);
        this.c = true;
        M(1.10f);
        this.target = target;
        Q(y - 150);
        this.triggered = false;
    }

    @Override
    public void p0(float delta) {
        super.p0(delta);
        // All three conditions must hold. For example, n = 2000 and z = 900 give 1100, so it arms;
        // z = 700 gives 1300, so it waits. A negative difference also passes.
        if (GameContext.INSTANCE.gameScene.chaseActive && !triggered && n - target.z() < 1200){
            S0(100);
            // Set before the timer is created, so later p0 calls skip this block and the timer is
            // scheduled at most once.
            triggered = true;
            // The delay comes from nextFloat, in [0, 1), so chasers armed on the same frame do not
            // all share one delay.
            final float time = GameContext.INSTANCE.random.nextFloat();
            t0(new i.a.b.d.f.b_2(time, false, new i.a.b.d.f.a_2() {
                @Override
                public void a(i.a.b.d.f.b_2 timer) {
                    // Two l steps with matching 1.3f durations, the first built with o_2 then 600
                    // and the second with 600 then o_2, followed by c_2(1).
                    Chaser.this.J(new i.a.c.d.i_2(
                        new i.a.c.d.r(
                            new i.a.c.d.l(1.3f, o_2, 600,
                                new i.a.c.d.h_2.a_2() {
                                    @Override
                                    public void a(i.a.h.i.g_2 event, Object target) {
                                        Chaser.this.H(180); // Flip sprite
                                    }

                                    @Override
                                    public void d(i.a.h.i.g_2 event, Object target) {
                                        Chaser.this.H(0); // Restore rotation
                                    }
                                }),
                            new i.a.c.d.l(1.3f, 600, o_2),
                            new i.a.c.d.c_2(1)
                        )
                    ));
                }
            }));
        }
        final GameScene scene = GameContext.INSTANCE.gameScene;
        // Hit the player on contact unless the chaser overlaps the safe zone
        if (!n0(scene.camera) && j0(scene.player) && Math.abs(scene.player.n - n) < t * 0.8f)
        {
            // Contact is ignored while either flag is set, so later frames of overlap do nothing
            // more.
            if (!scene.player.invincible && !scene.player.isDead){
                int standUpResult = scene.player.standUp();
                // A result of 0 ends the game: d() is called on the music if it exists, then
                // gameOver(true, false). Any other result only starts an 8-count hit blink.
                if (standUpResult == 0){
                    if(scene.sceneMusic != null) scene.sceneMusic.d();
                    scene.gameOver(true, false);
                }else{
                    scene.player.startHitBlink(8);
                }
            }
        }
    }
}
