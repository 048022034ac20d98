/*
 * Checks that AndroidUtil.getIMSI returns the subscriber id of the activity in
 * UnityPlayer.currentActivity. A Robolectric telephony shadow supplies a known id.
 */
package com.zalvilor.unitylib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {

    @Test
    public void getIMSIReadsTheActivitysSubscriberIdOrGivesEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSubscriberId("460001234567890");

        UnityPlayer.currentActivity = activity;
        assertEquals("460001234567890", AndroidUtil.getIMSI());

        // Clearing the activity is the null case. The test expects an empty string, not an
        // exception.
        UnityPlayer.currentActivity = null;
        assertEquals("", AndroidUtil.getIMSI());
    }
}
