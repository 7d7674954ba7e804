package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener implements InterstitialListener
{
	public final GameActivity activity;
	
	public InterstitialAdListener(GameActivity paramGameActivity)
	{
		this.activity = paramGameActivity;
	}
	
	public void onInterstitialAdClicked() {}
	
	public void onInterstitialAdClosed()
	{
		GameActivity localGameActivity = this.activity;
		long now = System.currentTimeMillis();
		// The time is stored when the ad closes, not when it opens.
		localGameActivity.prefs.prefs.edit().putLong("last_interstitial_shown", now).apply();
		// The next interstitial is loaded right away so one is ready for the next show.
		GameActivity.loadInterstitial(localGameActivity);
		localGameActivity = this.activity;
		GameActivity.InterstitialCallback localInterstitialCallback = localGameActivity.interstitialCallback;
		if (localInterstitialCallback != null) {
			localInterstitialCallback.onAdDismissed();
		}
	}
	
	public void onInterstitialAdLoadFailed(IronSourceError paramIronSourceError)
	{
		// Retry with a growing delay, capped at 64 seconds
		this.activity.menuState += 1;
		// menuState counts consecutive load failures. Delays are 5 s, 10 s and so on up to 60 s at
		// 12 failures, then 64 s from the 13th on.
		long delay = Math.min(64, this.activity.menuState * 5);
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
		// A successful load resets the failure count, so the next failure waits 5 s again.
		this.activity.menuState = 0;
	}
	
	public void onInterstitialAdShowFailed(IronSourceError paramIronSourceError)
	{
		// A failed show still reloads, and onAdFinished lets the caller continue as if the ad had
		// played.
		GameActivity.loadInterstitial(this.activity);
		
		GameActivity.InterstitialCallback localInterstitialCallback = this.activity.interstitialCallback;
		if (localInterstitialCallback != null) {
			localInterstitialCallback.onAdFinished();
		}
	}
	
	public void onInterstitialAdShowSucceeded() {}
}
