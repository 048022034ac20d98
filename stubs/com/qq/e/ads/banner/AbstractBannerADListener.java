// Stand-in for the Tencent ad SDK's banner listener: only the methods the plug-in overrides.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
    public abstract void onNoAD(int errorCode);

    public abstract void onADReceiv();

    public void onADExposure() {
    }

    public void onADClicked() {
    }

    public void onADLeftApplication() {
    }

    public void onADClosed() {
    }

    public void onADCloseOverlay() {
    }

    public void onADOpenOverlay() {
    }
}
