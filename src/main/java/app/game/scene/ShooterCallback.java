package app.game.scene;

import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * Callback for ShooterBody that creates one ShotBody each time a() fires.
 */
public class ShooterCallback implements i.a.c.h.a_2.a_3 {

    /**
     * Ref to {@link ShooterBody}
     */
    public final ShooterBody shooter;

    /**
     * Constructor.
     *
     * @param shooter ref to {@link ShooterBody}
     */
    public ShooterCallback(ShooterBody shooter) {
        this.shooter = shooter;
    }

    @Override
    public void a(i.a.c.h.a_2 entity) {
        BodyDef.BodyType bodyType = BodyDef.BodyType.KinematicBody;
        ShotBody shot;
        // shootSound is used only when the shooter is on screen, the finish has been reached and
        // the sound exists.
        if (!this.shooter.n0(GameScene.cameraOf(this.shooter.scene)) && this.shooter.scene.finishReached && this.shooter.scene.game.shootSound != null) {
            this.shooter.scene.game.shootSound.f();
        }
        // x is n minus half of t minus a quarter of the shot width. For example, 200 - 20 - 8 =
        // 172.
        shot = new ShotBody(this, this.shooter.n - this.shooter.t / 2.0f - shooter.scene.game.shotRenderer.getWidth() / 4.0f,
                this.shooter.o_2, this.shooter.scene.game.shotRenderer, this.shooter.scene.stage, 1, this.shooter.scene.physicsWorld, bodyType,
                GameScene.octopusFixture, this.shooter.scene.camera);
        // speedLevel and M are set before the shot is added to the scene.
        shot.speedLevel = -1;
        shot.M(0.7f);
        this.shooter.scene.addActor(shot);
        this.shooter.Y0(0);
    }

    @Override
    public void b(i.a.c.h.a_2 entity, int startFrame, int endFrame) {

    }

    @Override
    public void c(i.a.c.h.a_2 entity, int frame) {

    }

    @Override
    public void d(i.a.c.h.a_2 entity, int from, int to) {

    }
}
