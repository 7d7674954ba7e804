/*
 * Counts the displayed score up from 0 to targetScore, one step per callback, and writes the count
 * into scoreLabel. As the count passes 60% and 80% of totalTime it sets e0 to 0 on the scene's
 * middle and right buttons. When it passes the target it clamps to it, schedules overlaySound
 * after 0.5 if the target beats scene.lastScore, and calls scoreLabel.i0().
 */
package app.game.ui;

import app.game.GameContext;
import com.gpg.supermarkrun.R;

public class ScoreCounter implements i.a.b.d.f.a_2 {

    public final LevelCompleteScene scene;
    public final int targetScore;
    public final int totalTime;
    public final i.a.c.i.b_2 scoreLabel;

    public int increment;
    public int count;

    public ScoreCounter(LevelCompleteScene scene, int targetScore, int time, i.a.c.i.b_2 scoreLabel) {
        this.scene = scene;
        this.targetScore = targetScore;
        this.totalTime = time;
        this.scoreLabel = scoreLabel;

        // Integer division gives about 40 ticks: a target of 1000 gives 25 per tick. A target
        // under 40 steps by 1.
        this.increment = Math.max(1, targetScore / 40);
        this.count = 0;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        count = count + increment;
        // With totalTime 1000, e0 on the middle button is cleared once count reaches 600, and on
        // the right button at 800. These are the same cut-offs used for the star rating.
        if(count >= totalTime * 6f/10f) {
            scene.buttonMiddle.e0 = 0;
            if(count >= totalTime * 8f/10f) {
                scene.buttonRight.e0 = 0;
            }
        }
        // The check is strict, so with a target of 1000 and a step of 25 the 40th call shows
        // exactly 1000. Only the 41st call, at 1025, clamps and reaches this block.
        if(count > targetScore) {
            count = targetScore;

            // lastScore was set by showLevelResults before this counter started, and it is "0"
            // when no earlier score existed.
            if(targetScore > Integer.parseInt(scene.lastScore)) {
                scene.t0(new i.a.b.d.f.b_2(0.5f, false, new i.a.b.d.f.a_2() {
                    @Override
                    public void a(i.a.b.d.f.b_2 timer) {
                        i.a.a.f.a_2 sound = GameContext.INSTANCE.overlaySound;
                        if(sound != null) {
                            sound.f();
                        }
                    }
                }));
            }

            scoreLabel.i0();
        }
        // The label text is the score resource string followed by tabs, a newline, then the
        // current count.
        scoreLabel.M0(GameContext.INSTANCE.activity.getString(R.string.score) + "\t\t\t\n" + count);
    }
}
