// Stand-in for IronSource's ISBannerSize: a banner's size in dp (nothing reads it).
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
