// Stand-in for IronSource's IronSourceBannerLayout: the banner view (it shows nothing).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }
}
