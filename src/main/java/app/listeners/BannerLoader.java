/*
 * Creates an IronSource banner and stores it on the activity. It then attaches the banner over the
 * activity's content and starts loading it. It adds a view, so it has to run on the UI thread.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.gpg.supermarkrun.GameActivity;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

public class BannerLoader implements Runnable
{
	public final GameActivity activity;
	
	public BannerLoader(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void run()
	{
		activity.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
		// -2 is WRAP_CONTENT for width and height, and 81 is Gravity.BOTTOM (80) combined with
		// CENTER_HORIZONTAL (1), so the banner sits at the bottom centre.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 81);
		this.activity.addContentView(this.activity.bannerLayout, layoutParams);
		IronSource.loadBanner(this.activity.bannerLayout);
	}
}
