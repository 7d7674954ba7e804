/*
 * Builds a full-screen panel with a half-opacity shadow child, and holds the shared Play Games
 * client, the activity and a connection flag that several buttons read.
 */
package app.game.ui;

import android.app.Activity;

import app.game.GameContext;

import com.google.android.gms.common.api.GoogleApiClient;

public class GamesPanel extends i.a.c.e.b_2 {
  public GoogleApiClient client;
  public Activity activity;
  public String scoreText = "0";
  /**
   * Starts false; LevelSelectButton, NextLevelButton and RetryButton act on a c() event only while
   * this is true.
   */
  public boolean connected = false;
  public float halfWidth;

  public GamesPanel(i.a.f.e.e_2 scene) {
    // both sides of the panel take the screen width
    super(0.0f, 0.0f, GameContext.INSTANCE.screenWidth, GameContext.INSTANCE.screenWidth, scene);
    v0(i.a.h.c.b.a_2.o);

    GameContext game = GameContext.INSTANCE;
    this.client = game.googleApiClient;
    this.activity = game.activity;

    float width = game.screenWidth;
    float height = game.screenHeight;
    // For example, a screen width of 1200 gives 600.
    halfWidth = width / 2.0f;

    // Shadow
    i.a.c.a_2 shadow = new i.a.c.e.b_2(t / 2.0f, u_2 / 2.0f, width, height, scene);
    shadow.v0(i.a.h.c.b.a_2.h);
    shadow.y(0.5f);
    g0(shadow);

    y(0.0f);
  }

}
