package com.zalvilor.unitylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TencentAdsTest {
    private Activity activity;
    private FrameLayout decor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = (FrameLayout) activity.getWindow().getDecorView();
        UnityPlayer.currentActivity = activity;
    }

    private TencentAds ads(String bannerId) {
        // The last argument is the game object name. It becomes the "Ads." prefix that unityGot
        // strips.
        return new TencentAds(UnityPlayer.currentActivity, "1100000001", bannerId, "5000000002", "Ads");
    }

    /** The messages Unity received, as "method(message)". */
    private static List<String> unityGot() {
        // Runs queued main-thread work first, so reports posted to the UI thread are logged before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> got = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // For example, the log line "Ads.onBannerEventListener(onADReceive)" becomes
            // "onBannerEventListener(onADReceive)".
            got.add(item.msg.substring("Ads.".length()));
        }
        return got;
    }

    private BannerView shownBanner() {
        // With no children, getChildAt(-1) returns null, so this also yields null.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof BannerView ? (BannerView) last : null;
    }

    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void bannerLoadsShowsAtPosAndHides() {
        TencentAds ads = ads("5000000001");
        ads.loadTencentBanner(30);
        ads.showTenecentBanner(1);
        // Position 1 is expected to put the banner top centre, and position 2, below, bottom
        // centre.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, gravity(shownBanner()));
        assertEquals(Collections.singletonList("onBannerEventListener(onADReceive)"), unityGot());

        ads.hideTencentBanner();
        assertNull(shownBanner());

        ads.showTenecentBanner(2);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravity(shownBanner()));
    }

    @Test
    public void bannerShownTwiceBeforeTheUiThreadRunsIsAddedOnce() throws InterruptedException {
        final TencentAds ads = ads("5000000001");
        ads.loadTencentBanner(30);
        // Both shows come from a thread other than the main one. The test expects them to wait in
        // the main looper and to add only one banner once it runs.
        Thread unity = new Thread(() -> {
            ads.showTenecentBanner(1);
            ads.showTenecentBanner(1);
        });
        unity.start();
        unity.join();
        int before = decor.getChildCount();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, decor.getChildCount());
        assertNotNull(shownBanner());
    }

    @Test
    public void bannerNeedsALoadAndAnId() {
        TencentAds ads = ads("5000000001");
        ads.showTenecentBanner(1);
        assertNull(shownBanner());

        // An empty banner id must leave nothing shown and send no report, even after a load.
        TencentAds noBanner = ads("");
        noBanner.loadTencentBanner(30);
        noBanner.showTenecentBanner(1);
        assertNull(shownBanner());
        assertEquals(0, unityGot().size());
    }

    @Test
    public void interstitialOpensOncePerLoadAndReportsClose() {
        TencentAds ads = ads("5000000001");
        ads.loadTencentInterstitial();
        ads.showTencentInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // A second show without a new load must not open another dialog, so the latest dialog
        // stays the same object.
        ads.showTencentInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        dialog.dismiss();
        List<String> got = unityGot();
        assertEquals("onInterstitialEventListener(onADReceive)", got.get(0));
        assertEquals("onInterstitialEventListener(onADOpened)", got.get(1));
        // Only the first two reports and the last are checked, so any reports between them are
        // left free.
        assertEquals("onInterstitialEventListener(onADClosed)", got.get(got.size() - 1));
    }

    @Test
    public void withoutNetworkLoadsAnswerNoADAndNothingShows() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        TencentAds ads = ads("5000000001");
        ads.loadTencentBanner(30);
        ads.loadTencentInterstitial();
        ads.showTencentInterstitial();

        List<String> got = unityGot();
        assertEquals("onBannerEventListener(onNoAD)", got.get(0));
        assertEquals("onInterstitialEventListener(onNoAD)", got.get(1));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
