// Stand-in for Unity's player, the host that loads this plug-in: only the members the plug-in uses.
// The game's Unity brings the real class, so the jar leaves this one out.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** The game's activity; set by whoever plays Unity's part. */
    public static Activity currentActivity;

    /** Logs, under the tag Unity, the call that Unity would deliver to the game object. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
