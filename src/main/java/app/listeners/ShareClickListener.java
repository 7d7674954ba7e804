/*
 * Click handler that opens the system share chooser with a plain-text invitation ending in a Play
 * Store link for this app.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.gpg.supermarkrun.GameActivity;

public class ShareClickListener implements View.OnClickListener
{
	public final GameActivity activity;
	
	public ShareClickListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setAction("android.intent.action.SEND");
		// The package name is read at click time, so the link follows the application ID the app
		// is installed under.
		intent.putExtra("android.intent.extra.TEXT", new StringBuilder("I played this game on Android.\nIt's great adventurer with lots of levels and features.\nTry it now!\n\nDownload from:\nhttps://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString());
		intent.setType("text/plain");
		this.activity.startActivity(intent);
	}
}
