package app.listeners;

import android.widget.Toast;

import com.gpg.supermarkrun.GameActivity;

public class ToastRunnable implements Runnable
{
	public final GameActivity activity;
	public final int messageId;
	public final int duration;
	
	public ToastRunnable(GameActivity paramGameActivity, int paramInt1, int paramInt2)
	{
		this.activity = paramGameActivity;
		this.messageId = paramInt1;
		this.duration = paramInt2;
	}
	
	/**
	 * Built as a Runnable so it can be posted to the UI thread. messageId is a string resource id.
	 */
	public void run()
	{
		Toast.makeText(this.activity, this.messageId, this.duration).show();
	}
}
