package app.game.enemy;

public class FacingCallback implements i.a.b.d.f.a_2 {
        public final BossIntroCallback owner;

        public FacingCallback(BossIntroCallback holder) {
          owner = holder;
        }

        @Override
        public void a(i.a.b.d.f.b_2 timer) {
          // Nothing changes while the player attacks. Otherwise a becomes 4.5 and moveDirection points
          // toward the player, and only the 1 side calls P0(true).
          if (!owner.boss.player.isAttacking) {
            timer.a = 4.5F;
            if (owner.boss.player.n < owner.boss.n) {
              owner.boss.moveDirection = -1;
            } else {
              owner.boss.moveDirection = 1;
              owner.boss.P0(true);
            }
          }
        }
      }
