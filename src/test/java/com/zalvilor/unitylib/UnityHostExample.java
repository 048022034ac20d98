/*
 * Runs the plug-in end to end once, with no assertions, and prints what happens. It prints the
 * IMSI read, where the banner sits before and after hiding, and each Unity report as a log line.
 * Every id, position and interval comes from a system property, with a default when the property
 * is unset.
 */
package com.zalvilor.unitylib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays Unity's part and calls the plug-in as a game's C# would, with values from
 * system properties. Not a test; run it with -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        ShadowLog.stream = System.out;

        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSubscriberId(System.getProperty("imsi", "460001234567890"));
        System.out.println("IMSI: " + AndroidUtil.getIMSI());

        TencentAds ads = new TencentAds(activity,
                System.getProperty("appId", "1100000001"),
                System.getProperty("bannerId", "5000000001"),
                System.getProperty("interstitialId", "5000000002"),
                System.getProperty("callbackObj", "TencentAdsCallback"));

        // A non-numeric interval or pos property makes parseInt throw NumberFormatException, which
        // ends the run.
        ads.loadTencentBanner(Integer.parseInt(System.getProperty("interval", "30")));
        ads.showTenecentBanner(Integer.parseInt(System.getProperty("pos", "1")));
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        System.out.println("banner: " + bannerPlace(decor));
        ads.hideTencentBanner();
        System.out.println("banner after hide: " + bannerPlace(decor));

        ads.loadTencentInterstitial();
        ads.showTencentInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is null when none was opened, and then the dismissal is skipped.
        if (dialog != null) {
            dialog.dismiss();
            // Runs work queued by the dismissal, so any report it posted is logged before the run
            // ends.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String bannerPlace(FrameLayout decor) {
        View last = decor.getChildAt(decor.getChildCount() - 1);
        if (!(last instanceof BannerView)) {
            return "none";
        }
        int gravity = ((FrameLayout.LayoutParams) last.getLayoutParams()).gravity;
        // Keeps only the vertical bits: CENTER_HORIZONTAL | TOP masks to TOP, giving "top". Any
        // other vertical gravity, or none, gives "bottom".
        return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? "top" : "bottom";
    }
}
