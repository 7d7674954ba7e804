/*
 * When a() runs, it gives PauseScene's two bars modifiers over 1.0f that shift each bar from its
 * o_2 by its own u_2, in opposite directions. When the bottom bar's modifier reports a(), it stops
 * the loader and calls J0 on the background. It then freezes the game scene, calls Q(0) on the
 * camera's g and hides the banner.
 */
package app.game.scene;

import app.game.GameContext;

public class PanelSlideCallback implements i.a.b.d.f.a_2 {
    public final PauseScene owner;

    public PanelSlideCallback(PauseScene owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.b.d.f.b_2 timer) {
        owner.topBar.J(new i.a.c.d.l(1.0f, owner.topBar.o_2, owner.topBar.u_2 + owner.topBar.o_2));
        owner.bottomBar.J(new i.a.c.d.l(1.0f, owner.bottomBar.o_2, owner.bottomBar.o_2 - owner.bottomBar.u_2, new i.a.c.d.h_2.a_2() {
            @Override
            public void a(i.a.h.i.g_2 modifier, Object item) {
                // loader may be null, so it is touched only when it is set.
                if (PanelSlideCallback.this.owner.loader != null) {
                    PanelSlideCallback.this.owner.loader.g(0);
                    PanelSlideCallback.this.owner.loader.e();
                }

                PanelSlideCallback.this.owner.background.J0();
                GameContext context = GameContext.INSTANCE;
                context.gameScene.frozen = true;
                context.camera.g.Q(0.0f);
                GameContext.INSTANCE.activity.hideBanner();
            }

            @Override
            public void d(i.a.h.i.g_2 modifier, Object item) {
                // Not Implemented
            }
        }));
    }
}
