/*
 * A sprite that waits until its x comes within 704 of reference.z(), then sets its flags and
 * queues an action adding a step to v. Subclasses supply updateTrigger, which runs every frame
 * after this check.
 */
package app.game.enemy;

import java.util.Random;

public abstract class TriggeredActor extends i.a.c.h.d_2 {
  public i.a.b.c.a_2 reference;
  public boolean triggered = false;
  public boolean randomSide;

  public TriggeredActor(float x, float y, i.a.f.c.j.b_2 textureRegion, i.a.f.e.e_2 bufferManager, i.a.b.c.a_2 reference, boolean randomSide) {
    super(x, y, textureRegion, bufferManager);
    c = true;
    this.randomSide = randomSide;
    this.reference = reference;
    Q(y - u_2 / 2f);
  }

  public abstract void updateTrigger();

  @Override
  public void p0(float deltaTime) {
    super.p0(deltaTime);

    // Starts spinning once, when it comes within range of the camera.
    if (!triggered && n - reference.z() < 704f) {
      triggered = true;
      x = 1f;
      G0();
      M = true;
      N = true;

      Random random = new Random();
      int side = 1;

      if (randomSide) {
        // nextInt(2) gives -1 or 1 with equal odds.
        side = random.nextInt(2) == 1 ? -1 : 1;
      }

      if (randomSide) {
        // The random step is 12 to 19 times side, so nextInt giving 3 yields 15; without
        // randomSide it is a fixed 11.
        J(new i.a.c.d.i_2(new i.a.c.d.p(0.2f, v + ((random.nextInt(8) + 12) * side))));
      } else {
        J(new i.a.c.d.i_2(new i.a.c.d.p(0.2f, v + 11 * side)));
      }
    }

    updateTrigger();
  }
}
