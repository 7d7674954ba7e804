/*
 * A button that, on a c() event, queues a task on the engine's pending list; the task calls O0 on
 * targetScene with parentScene.owner and three false flags. On an a() event it plays the shared
 * click sound, but only when one is loaded. parentScene is read only for its owner when the task
 * runs, not when it is queued.
 */
package app.game.ui;

import app.game.GameContext;

public class LevelButton2 extends i.a.c.h.c_2 {
    public final SoundSettingsScreen parentScene;

    public final i.a.c.f.e_2 targetScene;
    public final GameContext game;

    public LevelButton2(SoundSettingsScreen parentScene, final float x, final float y, final i.a.f.c.j.c_2 r, final i.a.f.e.e_2 owner, final GameContext game, final i.a.c.f.e_2 targetScene) {
        super(x, y, r, owner);

        this.parentScene = parentScene;

        this.game = game;

        this.targetScene = targetScene;

    }

    @Override
    public boolean i(final i.a.e.a.a_2 evt, final float x, final float y) {

        // The base handler runs first for every event, so its own handling happens even when this
        // button then queues a scene change.
        super.i(evt, x, y);

        // The scene change is deferred. It goes into engine.g.a while synchronized on engine.g, so any
        // other code touching that list must hold the same lock.
        if (evt.c()) {
            final i.a.b.a_2 engine = game.engine;

            Runnable showScene = new Runnable() {
                public void run() {
                    targetScene.O0(parentScene.owner, false,false,false);
                }
            };

            synchronized (engine.g) {
                engine.g.a.add(showScene);
            }

            return true;
        } else {
            // This branch is reached only when c() is false, so one event never both queues the
            // scene and plays the click.
            if(evt.a()) {
                i.a.a.f.a_2 sound = GameContext.INSTANCE.clickSound;
                if(sound != null) {
                    sound.f();
                }
            }
        }

        // Every event is reported as handled.
        return true;
    }

}
