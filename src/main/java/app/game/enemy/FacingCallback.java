package app.game.enemy;

public class FacingCallback implements i.a.b.d.f.a_2 {
        public final BossStateHolder owner;

        public FacingCallback(BossStateHolder holder) {
          owner = holder;
        }

        @Override
        public void a(i.a.b.d.f.b_2 handler) {
          // Nothing changes while level2 attacks. Otherwise a becomes 4.5 and moveDirection points
          // toward level2, and only the 1 side calls P0(true).
          if (!owner.boss.level2.isAttacking) {
            handler.a = 4.5F;
            if (owner.boss.level2.n < owner.boss.n) {
              owner.boss.moveDirection = -1;
            } else {
              owner.boss.moveDirection = 1;
              owner.boss.P0(true);
            }
          }
        }
      }
