// Stand-in for the Tencent ad SDK's interstitial listener: only the methods the plug-in overrides.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(int errorCode);

    public abstract void onADClosed();

    public abstract void onADOpened();

    public void onADLeftApplication() {
    }

    public void onADClicked() {
    }

    public void onADExposure() {
    }
}
