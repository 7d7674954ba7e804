package app.game.ui;

import app.game.GameContext;

import i.a.c.f.e_2;

public class LevelButton extends i.a.c.h.c_2 {

  public final MenuPanel panel;
  public final GameContext game;
  public final e_2 stage;

  public LevelButton(MenuPanel menuPanel, float posX, float posY,
      i.a.f.c.j.c_2 renderer, i.a.f.e.e_2 scene, GameContext game, e_2 stage) {
    super(posX, posY, renderer, scene);
    this.panel = menuPanel;
    this.game = game;
    this.stage = stage;
  }

  @Override
  public boolean i(final i.a.e.a.a_2 touchEvent, float localX, float localY) {
    super.i(touchEvent, localX, localY);
    if (touchEvent.c()) {
      i.a.b.a_2 engine = game.engine;
      Runnable closePanel = new Runnable() {
        @Override
        public void run() {
          stage.o(panel);
          // MenuPanel put its buttons in stage.c0: take them out, or they stay tappable unseen.
          stage.c0.removeAll(panel.j_3);
          panel.root.Q(0.0f);
        }
      };
      // queue the action to run on the engine's update thread
      i.a.b.d.e.a_2 queue = engine.g;
      // The add holds queue's monitor, so any other code that touches queue.a must lock the same
      // object.
      synchronized (queue) {
        // The panel is removed only when this Runnable runs, not during this touch.
        queue.a.add(closePanel);
      }
    } else if (touchEvent.a()) {
      i.a.a.f.a_2 clickSound = GameContext.INSTANCE.clickSound;
      if (clickSound != null) clickSound.f();
    }
    return true;
  }

}
