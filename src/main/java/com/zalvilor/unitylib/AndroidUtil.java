/*
 * Reads the device subscriber ID through the telephony service of Unity's current activity; any
 * thrown error leaves the empty-string default as the result.
 */
package com.zalvilor.unitylib;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

public class AndroidUtil {

    public static String getIMSI() {
        String imsi = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
        } catch (Throwable e) {

        }

        return imsi;
    }

}
