// Stand-in for IronSource's IronSourceBannerLayout: the banner view; loaded once IronSource.loadBanner ran.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    public boolean loaded;
    public boolean destroyed;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }
}
