/*
 * Builds a full-screen menu panel with a half-opacity shadow and two buttons, a restart button and
 * a level button. Both buttons become children of the panel and are also added to stage.c0.
 * LevelButton later removes panel.j_3 from stage.c0 when it closes the panel.
 */
package app.game.ui;

import app.game.GameContext;

import i.a.c.f.e_2;

public class MenuPanel extends i.a.c.e.b_2 {
  public float halfWidth;
  public float halfHeight;
  public i.a.c.a_2 root;

  public MenuPanel(i.a.f.e.e_2 scene, e_2 stage, i.a.c.a_2 rootScene) {
    // both sides of the panel take the screen width
    super(0.0f, 0.0f, GameContext.INSTANCE.screenWidth, GameContext.INSTANCE.screenWidth, scene);
    v0(i.a.h.c.b.a_2.o);

    final GameContext game = GameContext.INSTANCE;
    float width = game.screenWidth;
    float height = game.screenHeight;
    halfWidth = width / 2.0f;
    halfHeight = height / 2.0f;

    i.a.c.a_2 shadow = new i.a.c.e.b_2(t / 2.0f, u_2 / 2.0f, width, height, scene);
    shadow.v0(i.a.h.c.b.a_2.h);
    shadow.y(0.5f);
    g0(shadow);

    // Kept so that LevelButton can call root.Q(0.0f) after it closes the panel.
    root = rootScene;

    // Both buttons sit 400 below halfHeight and 120 to either side of halfWidth; on a 1200 by 704
    // screen they land at x 720 and 480, y -48.
    RestartButton restartButton = new RestartButton(this, halfWidth + 120.0f, halfHeight - 400.0f, game.restartRenderer, game.scene, stage, game);
    LevelButton levelButton = new LevelButton(this, halfWidth - 120.0f, halfHeight - 400.0f, game.menuRenderer, game.scene, game, stage);
    g0(restartButton);
    g0(levelButton);
    stage.c0.add(restartButton);
    stage.c0.add(levelButton);
  }
}
