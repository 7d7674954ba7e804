/*
 * A button that plays a click on press. On a release after that press, it stops the scene music
 * and shows an interstitial ad. When the ad finishes or is dismissed, finish starts a 0.1-second
 * one-shot timer whose FadeOutListener swaps out the scene and starts the chosen level.
 */
package app.game.scene;

import com.gpg.supermarkrun.GameActivity;

public class RewardButton extends i.a.c.h.c_2 {
    public final LevelScene2 scene;
    public final int world;
    public final int level;
    public final int stage;
    public boolean touched = false;

    public RewardButton(LevelScene2 scene, float x, float y, i.a.f.c.j.c_2 textureRegion, i.a.f.e.e_2 vbo, final int world, final int level, final int stage) {
        super(x, y, textureRegion, vbo);
        this.scene =scene;
        this.world = world;
        this.level = level;
        this.stage = stage;
    }

    @Override
    public boolean i(i.a.e.a.a_2 ev, float x, float y) {
        super.i(ev, x, y);
        switch (ev.d) {
            case 0:
                if (this.scene.game.clickSound != null) {
                    this.scene.game.clickSound.f();
                }
                this.touched = true;
                return true;
            case 1:
                // The touched flag makes a release count only after a press on this button.
                if (this.touched) {
                    if (this.scene.music != null) {
                        this.scene.music.d();
                    }
                    this.scene.activity
                            .showInterstitial(new GameActivity.InterstitialCallback() {
                                @Override
                                public void onAdFinished() {
                                    RewardButton.finish(RewardButton.this);
                                }

                                @Override
                                public void onAdDismissed() {
                                    RewardButton.finish(RewardButton.this);
                                }
                            });
                }
                return true;
            default:
                return false;
        }

    }

    /**
     * FadeOutListener numbers the level as stage * 5 + level + 1 + world * 20, so world 1, level
     * 2, stage 0 gives level 23.
     */
    public static void finish(RewardButton o) {
        o.t0(new i.a.b.d.f.b_2(0.1f, false, new FadeOutListener(o)));
    }
}
