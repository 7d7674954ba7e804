/*
 * Reacts to IronSource interstitial events for the activity. When an ad closes it stores the close
 * time in shared preferences. After a close or a failed show it requests the next interstitial,
 * and a failed load is retried after a growing delay. The activity's interstitialLoadFailures
 * counter is shared state: each load failure raises it and a ready ad resets it to 0. When
 * interstitialCallback is set, it is told of a dismissal or of a failed show.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener implements InterstitialListener
{
	public final GameActivity activity;
	
	public InterstitialAdListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onInterstitialAdClicked() {}
	
	public void onInterstitialAdClosed()
	{
		long now = System.currentTimeMillis();
		activity.prefs.prefs.edit().putLong("last_interstitial_shown", now).apply();
		// The next ad is requested straight after a close, so one can be ready for the next show.
		GameActivity.loadInterstitial(activity);
		GameActivity.InterstitialCallback callback = activity.interstitialCallback;
		if (callback != null) {
			callback.onAdDismissed();
		}
	}
	
	public void onInterstitialAdLoadFailed(IronSourceError error)
	{
		// Retry with a growing delay, capped at 64 seconds
		this.activity.interstitialLoadFailures += 1;
		// Delays are 5 s, 10 s and so on up to 60 s at 12 failures, then 64 s from the 13th on.
		long delay = Math.min(64, this.activity.interstitialLoadFailures * 5);
		// Posting to the main looper runs the retry on the UI thread, whatever thread reported the
		// failure.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			public void run()
			{
				GameActivity.loadInterstitial(InterstitialAdListener.this.activity);
			}
		}, delay * 1000L);
	}
	
	public void onInterstitialAdOpened() {}
	
	public void onInterstitialAdReady()
	{
		// Resetting the count means the next failure starts again at a 5 s delay.
		this.activity.interstitialLoadFailures = 0;
	}
	
	public void onInterstitialAdShowFailed(IronSourceError error)
	{
		GameActivity.loadInterstitial(this.activity);
		
		GameActivity.InterstitialCallback callback = this.activity.interstitialCallback;
		if (callback != null) {
			callback.onAdFinished();
		}
	}
	
	public void onInterstitialAdShowSucceeded() {}
}
