package app.listeners;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedVideoAdListener implements RewardedVideoListener
{
	public final GameActivity activity;
	
	public RewardedVideoAdListener(GameActivity paramGameActivity)
	{
		this.activity = paramGameActivity;
	}
	
	public void onRewardedVideoAdClicked(Placement paramPlacement)
	{
	}
	

	public void onRewardedVideoAdClosed()
	{
		GameActivity localGameActivity = this.activity;
		GameActivity.AdCallbacks localAdCallbacks = localGameActivity.rewardListener;
		if (localAdCallbacks != null) {
			// rewardMode 2 is set only in onRewardedVideoAdRewarded. With it, closing calls
			// onVideoClosed; otherwise onRewardEarned.
			if (localGameActivity.rewardMode == 2) {
				localAdCallbacks.onVideoClosed();
			} else {
				localAdCallbacks.onRewardEarned();
			}
		}
	}
	
	public void onRewardedVideoAdEnded()
	{
	}
	
	public void onRewardedVideoAdOpened()
	{
	}
	

	public void onRewardedVideoAdRewarded(Placement paramPlacement)
	{
		this.activity.logEvent("REWARD_SUCCESS", null);
		// Read at close to choose which callback runs.
		this.activity.rewardMode = 2;
	}
	

	public void onRewardedVideoAdShowFailed(IronSourceError paramIronSourceError)
	{
		// With no listener set, a show failure is dropped silently.
		GameActivity.AdCallbacks localAdCallbacks = this.activity.rewardListener;
		if (localAdCallbacks != null) {
			localAdCallbacks.onVideoUnavailable();
		}
	}
	
	public void onRewardedVideoAdStarted()
	{
	}
	
	public void onRewardedVideoAvailabilityChanged(boolean paramBoolean)
	{
	}
}
