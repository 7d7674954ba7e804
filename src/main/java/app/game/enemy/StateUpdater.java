/*
 * Per-frame boss update run through a BossIntroCallback. A frame with zero vertical velocity while
 * the boss is neither landed nor busy counts as a landing: it may call P0(true), plays the stomp
 * and rumble sounds and marks the boss landed. Once health falls to 4 or below, it starts a dash
 * phase through V0 with STUN_FRAMES. That phase's listener releases every spike enemy when b
 * reports frame 2, and it clears chargeReady and attacking in a.
 */
package app.game.enemy;

import app.game.GameContext;
import app.game.scene.GameScene;

public class StateUpdater implements i.a.b.d.c_2 {
      public final BossIntroCallback owner;

      @Override
      public void e() {
      }

      public StateUpdater(BossIntroCallback holder) {
        owner = holder;
      }

      @Override
      public void Z(float delta) {
        if (owner.boss.body.getLinearVelocity().y == 0.0F
            && !owner.boss.landed
            && !owner.boss.busy) {
          // Only moveDirection 1 calls P0(true); any other value skips it.
          if (owner.boss.moveDirection == 1) {
            owner.boss.P0(true);
          }

          // Sounds are skipped while the player attacks, and each one is skipped when null.
          if (!owner.boss.player.isAttacking) {
            if (GameContext.INSTANCE.stompSound != null) {
              GameContext.INSTANCE.stompSound.f();
            }
            if (GameContext.INSTANCE.rumbleSound != null) {
              GameContext.INSTANCE.rumbleSound.f();
            }
          }
          // The landing stomp plays once; the enrage below clears landed again.
          owner.boss.landed = true;
        }

        // dashing is set here and guards the block, so it runs once while it stays true; health 5
        // skips it, while 4 or less enters it.
        if (owner.boss.health <= 4 && !owner.boss.dashing) {
          owner.boss.dashing = true;
          owner.boss.chargeReady = true;
          owner.boss.landed = false;
          owner.boss.V0(BossEnemy.STUN_FRAMES, 8, 11, false, new i.a.c.h.a_2.a_3() {
            @Override
            public void b(i.a.c.h.a_2 actor, int slot, int frame) {
              if (frame == 2) {
                // The cast fails if the boss is not a PatrolBody.
                GameScene scene = ((app.game.scene.PatrolBody) StateUpdater.this.owner.boss).scene;

                for (SpikeEnemy spikeEnemy : scene.spikeEnemies) {
                  spikeEnemy.released = true;
                }
              }
            }

            @Override
            public void c(i.a.c.h.a_2 actor, int slot) {
            }

            @Override
            public void d(i.a.c.h.a_2 actor, int slot, int frame) {
            }

            @Override
            public void a(i.a.c.h.a_2 actor) {
              StateUpdater.this.owner.boss.chargeReady = false;
              StateUpdater.this.owner.boss.attacking = false;
            }
          });
        }
      }
    }
