/*
 * Runnable that shows a toast on the activity. The string resource id and the Toast duration are
 * captured when it is built, so it can be posted and run later.
 */
package app.listeners;

import android.widget.Toast;

import com.gpg.supermarkrun.GameActivity;

public class ToastRunnable implements Runnable
{
	public final GameActivity activity;
	public final int messageId;
	public final int duration;
	
	public ToastRunnable(GameActivity activity, int messageId, int duration)
	{
		this.activity = activity;
		this.messageId = messageId;
		this.duration = duration;
	}
	
	public void run()
	{
		Toast.makeText(this.activity, this.messageId, this.duration).show();
	}
}
