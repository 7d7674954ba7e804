/*
 * Builds and shows a three-button dialog asking the player to rate the game, with its text taken
 * from resources. The Later button cancels the dialog and sets GameContext.rateLater. The OK
 * button stores gameRated as true and opens this package's store page. The Never button only
 * stores gameRated as true.
 */
package app.game.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertController;

import app.billing.LevelPrefs;
import app.game.GameContext;

import com.gpg.supermarkrun.R;

public class RateDialogAction implements Runnable {

  public final LevelCompleteScene scene;
  public final LevelPrefs preferences;

  public RateDialogAction(LevelCompleteScene scene, LevelPrefs preferences) {
    this.scene = scene;
    this.preferences = preferences;
  }

  @Override
  public void run() {
    c.a.k.f_2.a_2 alertBuilder = new c.a.k.f_2.a_2(scene.activity);
    String rateText = GameContext.INSTANCE.activity.getString(R.string.rate);
    alertBuilder.a.h = rateText;
    DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        GameContext.INSTANCE.rateLater = true;
      }
    };
    // laterParams, okParams and neverParams all refer to the same alertBuilder.a object, so each
    // pair of assignments fills a different label and listener slot of one params set before a()
    // builds the dialog.
    AlertController.b_2 laterParams = alertBuilder.a;
    laterParams.k = "Later";
    laterParams.l = laterListener;
    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        preferences.edit().putBoolean("gameRated", true).apply();
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // URI; gameRated has already been stored by that point.
        GameContext.INSTANCE.activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + GameContext.INSTANCE.activity.getPackageName())));
      }
    };
    AlertController.b_2 okParams = alertBuilder.a;
    okParams.i = "OK";
    okParams.j = okListener;
    DialogInterface.OnClickListener neverListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        preferences.edit().putBoolean("gameRated", true).apply();
      }
    };
    AlertController.b_2 neverParams = alertBuilder.a;
    neverParams.m = "Never";
    neverParams.n = neverListener;

    alertBuilder.a().show();
  }
  
}
