/*
 * Builds the splash scene. The splash sprite at 600, 352 is an anonymous subclass that calls c()
 * on its render state after the inherited s0; it starts with M(0) and is attached with g0. A
 * callback registered through t0 with 0.2 and false later attaches a J modifier eased by the
 * shared EaseOutElastic instance. onSceneStop calls v() and F() on the sprite first and then on
 * the scene. Back presses and key events are left unhandled.
 */
package app.game.scene;

import android.view.KeyEvent;
import app.animation.easing.EaseOutElastic;
import app.scene.BaseScene;
import app.game.SceneManager;

public class SplashScreen extends BaseScene {
    public i.a.c.h.d_2 splash;

    @Override
    public void createScene() {
        this.splash = new i.a.c.h.d_2(600.0f, 352.0f, game.splashRegion, vertexBufferManager) {
            @Override
            public void s0(i.a.f.d.b_2 renderState, i.a.b.c.a_2 camera) {
                super.s0(renderState, camera);
                renderState.c();
            }
        };
        this.splash.M(0.0f);
        t0(new i.a.b.d.f.b_2(0.2f, false, new i.a.b.d.f.a_2() {
            @Override
            public void a(i.a.b.d.f.b_2 timer) {
                i.a.c.a_2 splashSprite = SplashScreen.this.splash;
                EaseOutElastic ease;
                // The instance is created on first use and then shared through the static field.
                if (EaseOutElastic.instance == null) {
                    EaseOutElastic.instance = new EaseOutElastic();
                }
                ease = EaseOutElastic.instance;
                splashSprite.J(new i.a.c.d.q(1.8f, 0.0f, 1.1f, ease));
            }
        }));
        g0(this.splash);
    }

    @Override
    public void onSceneStop() {
        this.splash.v();
        this.splash.F();
        v();
        F();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
