/*
 * Passes IronSource rewarded-video events on to the activity's rewardListener and uses
 * activity.rewardMode to tell closes apart. A reward logs REWARD_SUCCESS and sets the mode to 2.
 * When the ad then closes, the listener's callback depends on that mode. A failed show reports
 * onVideoUnavailable.
 */
package app.listeners;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedVideoAdListener implements RewardedVideoListener
{
	public final GameActivity activity;
	
	public RewardedVideoAdListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onRewardedVideoAdClicked(Placement placement)
	{
	}
	

	public void onRewardedVideoAdClosed()
	{
		GameActivity.AdCallbacks callbacks = activity.rewardListener;
		if (callbacks != null) {
			// The outcome depends on the order of events. If a reward arrived first, mode 2 leads
			// to onVideoClosed; if the ad closes while the mode holds any other value,
			// onRewardEarned is called.
			if (activity.rewardMode == 2) {
				callbacks.onVideoClosed();
			} else {
				callbacks.onRewardEarned();
			}
		}
	}
	
	public void onRewardedVideoAdEnded()
	{
	}
	
	public void onRewardedVideoAdOpened()
	{
	}
	

	public void onRewardedVideoAdRewarded(Placement placement)
	{
		this.activity.logEvent("REWARD_SUCCESS", null);
		this.activity.rewardMode = 2;
	}
	

	public void onRewardedVideoAdShowFailed(IronSourceError error)
	{
		GameActivity.AdCallbacks callbacks = this.activity.rewardListener;
		if (callbacks != null) {
			callbacks.onVideoUnavailable();
		}
	}
	
	public void onRewardedVideoAdStarted()
	{
	}
	
	public void onRewardedVideoAvailabilityChanged(boolean available)
	{
	}
}
