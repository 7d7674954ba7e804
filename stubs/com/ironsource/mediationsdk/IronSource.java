// Stand-in for IronSource's mediation SDK entry point. After init, rewarded video is available and a
// loaded interstitial is ready; a show plays nothing and calls the listener's opened, (rewarded),
// closed callbacks in order on the main looper, as the SDK calls back after its ad activity.
// Ads are never a purchase. The state is public so tests can set it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    public static boolean initialized;
    public static boolean interstitialReady;
    public static boolean rewardedVideoAvailable;
    public static InterstitialListener interstitialListener;
    public static RewardedVideoListener rewardedVideoListener;
    public static int interstitialsShown;
    public static int rewardedVideosShown;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The app key is ignored and rewarded video is available at once, whereas the real SDK reports
     * availability only after it has loaded an ad.
     */
    public static void init(Activity activity, String appKey) {
        initialized = true;
        rewardedVideoAvailable = true;
        post(() -> {
            if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    /**
     * This does nothing here, unlike the SDK, which tracks the activity's lifecycle.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = initialized;
            if (interstitialListener == null) return;
            if (initialized) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (!interstitialReady) {
                if (l != null) l.onInterstitialAdShowFailed(new IronSourceError());
                return;
            }
            interstitialReady = false;
            interstitialsShown++;
            if (l != null) {
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
                l.onInterstitialAdClosed();
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * The availability flag is never cleared after a show here, whereas the SDK reports the video
     * unavailable until it loads another.
     */
    public static void showRewardedVideo() {
        post(() -> {
            RewardedVideoListener l = rewardedVideoListener;
            if (!rewardedVideoAvailable) {
                if (l != null) l.onRewardedVideoAdShowFailed(new IronSourceError());
                return;
            }
            rewardedVideosShown++;
            if (l != null) {
                l.onRewardedVideoAdOpened();
                l.onRewardedVideoAdStarted();
                l.onRewardedVideoAdEnded();
                l.onRewardedVideoAdRewarded(new Placement());
                l.onRewardedVideoAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * This loads nothing and calls no banner callback, unlike the SDK.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }
}
