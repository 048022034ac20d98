/*
 * Wraps one banner and one interstitial ad from the Tencent SDK for a Unity game, relaying each
 * listener callback to a named Unity object as a string message. Each ad object is created once,
 * on the first load call, and later loads reuse it; every SDK and view call is posted to the UI
 * thread with runOnUiThread. Load must come before show: the banner show needs the created view,
 * and the interstitial show waits for the ready flag set by the receive callback. Every public
 * method returns at once when the app key or the matching ad ID is empty.
 */
package com.zalvilor.unitylib;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.unity3d.player.UnityPlayer;

public class TencentAds {
    /**
     * Name of the Unity GameObject that gets each UnitySendMessage; the target method is
     * onBannerEventListener or onInterstitialEventListener, with the event name as the argument.
     */
    private String tencentAdsUnityCallbackObj;
    private Activity mActivity;
    private String tencentAppKey;
    private String bannerID;
    private String interstitialID;

    private BannerView bannerView;
    /**
     * True from the moment a show runnable attaches the banner to the decor view until a hide
     * runnable removes it.
     */
    private boolean isBannerShowing;

    private InterstitialAD interstitialAD;
    /**
     * Set only by onADReceive and cleared by the no-ad, opened and closed callbacks;
     * showTencentInterstitial does nothing while it is false.
     */
    private boolean interstitialADReady;

    /**
     * Only stores the arguments; no SDK object is built until a load call.
     */
    public TencentAds(Activity activity,
                      String tencentAppID,
                      String tencentBannerID,
                      String tencentInterstitialID,
                      String unityCallbackObj) {
        mActivity = activity;
        tencentAppKey = tencentAppID;
        bannerID = tencentBannerID;
        interstitialID = tencentInterstitialID;
        tencentAdsUnityCallbackObj = unityCallbackObj;
        Log.e("TencentAds", "initTencentAds");
    }


    /**
     * intervalSeconds reaches setRefresh only when the view is first built; later calls ignore it
     * and just request a new ad on the existing view.
     */
    public void loadTencentBanner(final int intervalSeconds) {
        if (TextUtils.isEmpty(tencentAppKey) || TextUtils.isEmpty(bannerID)) {
            return;
        }

        // The view and its listener are created once and kept, so show and hide keep working on
        // the same view across loads.
        if (bannerView == null) {
            bannerView = new BannerView(mActivity, ADSize.BANNER,
                    tencentAppKey,
                    bannerID);
            bannerView.setRefresh(intervalSeconds);
            bannerView.setShowClose(true);
            bannerView.setADListener(new AbstractBannerADListener() {
                @Override
                public void onNoAD(int errorCode) {
                    Log.e("TencentAds", "banner onNoAD:" + errorCode);
                    // The error code goes only to the log; Unity gets the bare event name.
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onNoAD");
                }

                // The SDK method is spelled onADReceiv, but Unity receives the event string
                // onADReceive, the same one the interstitial sends.
                @Override
                public void onADReceiv() {
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADReceive");
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADExposure");
                }

                @Override
                public void onADClicked() {
                    super.onADClicked();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADClicked");
                }

                @Override
                public void onADLeftApplication() {
                    super.onADLeftApplication();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADLeftApplication");
                }

                @Override
                public void onADClosed() {
                    super.onADClosed();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADClosed");
                }

                @Override
                public void onADCloseOverlay() {
                    super.onADCloseOverlay();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADCloseOverlay");
                }

                @Override
                public void onADOpenOverlay() {
                    super.onADOpenOverlay();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj, "onBannerEventListener",
                            "onADOpenOverlay");
                }
            });
        }

        // The view is built on the calling thread above, while loadAD is posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView.loadAD();
                Log.e("TencentAds", "banner loadAD");
            }
        });
    }

    public void hideTencentBanner() {
        if (TextUtils.isEmpty(tencentAppKey) || TextUtils.isEmpty(bannerID)) {
            return;
        }

        // Nothing to remove when the banner was never loaded or is not attached.
        if (bannerView == null || !isBannerShowing) return;

        // The decor view is cast to FrameLayout, the same parent that show adds the banner to, and
        // the flag is cleared only after the removal.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(bannerView);
                isBannerShowing = false;
                Log.e("TencentAds", "banner hide");
            }
        });
    }

    /**
     * pos 1 puts the banner at the top centre; any other value, such as 0 or 2, puts it at the
     * bottom centre.
     */
    public void showTenecentBanner(final int pos) {
        if (TextUtils.isEmpty(tencentAppKey) || TextUtils.isEmpty(bannerID)) {
            return;
        }

        // Needs a prior loadTencentBanner to have created the view; a show while already attached
        // is ignored, since adding a view that already has a parent would throw.
        if (bannerView == null || isBannerShowing) return;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again here, as a quick second show may pass the check above first.
                if (isBannerShowing) return;
                // Set before addView so that any later queued show runnable sees true and returns.
                isBannerShowing = true;
                // WRAP_CONTENT lets the banner keep its own size, and the gravity below pins it to
                // the top or bottom edge of the decor view.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (pos == 1) {
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                } else {
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                }
                ((FrameLayout) mActivity.getWindow().getDecorView()).addView(bannerView, lp);
                Log.e("TencentAds", "banner show");
            }
        });
    }


    public void loadTencentInterstitial() {
        if (TextUtils.isEmpty(tencentAppKey) || TextUtils.isEmpty(interstitialID)) {
            return;
        }

        // As with the banner, the interstitial object and its listener are built once; each later
        // call only posts another loadAD.
        if (interstitialAD == null) {
            interstitialAD = new InterstitialAD(mActivity, tencentAppKey, interstitialID);
            interstitialAD.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // Marks the ad as showable; showTencentInterstitial checks this flag before
                    // posting show.
                    interstitialADReady = true;
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADReceive");
                }

                @Override
                public void onNoAD(int errorCode) {
                    interstitialADReady = false;
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onNoAD");
                    Log.e("TencentAds", "onNoAD:" + errorCode);
                }

                @Override
                public void onADClosed() {
                    interstitialADReady = false;
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADClosed");
                }

                @Override
                public void onADOpened() {
                    // Cleared on open as well as on close, so the same loaded ad cannot be shown
                    // again through showTencentInterstitial; a new load is needed first.
                    interstitialADReady = false;
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADOpened");
                }

                @Override
                public void onADLeftApplication() {
                    super.onADLeftApplication();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADLeftApplication");
                }

                @Override
                public void onADClicked() {
                    super.onADClicked();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADClicked");
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    UnityPlayer.UnitySendMessage(tencentAdsUnityCallbackObj,
                            "onInterstitialEventListener", "onADExposure");
                }
            });
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAD.loadAD();
                Log.e("TencentAds", "interstitialAD loadAD");
            }
        });
    }

    public void showTencentInterstitial() {
        if (TextUtils.isEmpty(tencentAppKey) || TextUtils.isEmpty(interstitialID)) {
            return;
        }

        // Returns silently when no ad has been received; this also covers a null interstitialAD,
        // since only a listener on a built object sets the flag.
        if (!interstitialADReady) return;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAD.show();
                Log.e("TencentAds", "interstitialAD show");
            }
        });
    }
}
