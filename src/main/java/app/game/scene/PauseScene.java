/*
 * Builds a pause overlay from a 1200 by 800 background with y(0.3f), two 1200 by 200 bars at
 * 600,604 and 600,100, and a label whose text joins R.string.count_down_scene_text with "
 * 99999999". PanelSlideCallback later moves topBar and bottomBar and uses loader and background.
 */
package app.game.scene;

import app.game.GameContext;
import com.gpg.supermarkrun.R;

public class PauseScene extends i.a.c.f.e_2 {
    public i.a.c.f.e_2 background;
    public i.a.a.e.a_2 loader;
    public PauseScene selfRef = this;
    public i.a.c.e.b_2 topBar;
    public i.a.c.e.b_2 bottomBar;
    public i.a.c.i.b_2 messageLabel;

    public PauseScene(GameContext game, i.a.f.e.e_2 stage) {
        GameContext.INSTANCE.activity.hideBanner();
        h0 = false;

        i.a.c.a_2 bgRoot = new i.a.c.e.b_2(600.0f, 350.0f, 1200.0f, 800.0f, stage);

        bgRoot.v0(i.a.h.c.b.a_2.g);
        bgRoot.y(0.3f);
        g0(bgRoot);

        topBar = new i.a.c.e.b_2(600.0f, 604.0f, 1200.0f, 200.0f, stage);
        topBar.v0(i.a.h.c.b.a_2.h);
        bottomBar = new i.a.c.e.b_2(600.0f, 100.0f, 1200.0f, 200.0f, stage);
        bottomBar.v0(i.a.h.c.b.a_2.h);

        g0(topBar);
        g0(bottomBar);

        messageLabel = new i.a.c.i.b_2(600.0f, 352.0f, game.fontA,
                game.activity.getString(R.string.count_down_scene_text) + " 99999999", new i.a.c.i.c_2(i.a.h.c.a.a_2.CENTER),stage);

        g0(messageLabel);
    }
}
