// Stand-in for the Tencent ad SDK's banner view, an ad service that can't run here. With a
// network it "receives" a placeholder ad: one solid colour at a banner's size; without one it
// answers onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    /** This stand-in's error code for a load without a connected network. */
    private static final int ERROR_NO_NETWORK = 1;

    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
    }

    /** Ad rotation is the ad network's; nothing changes here. */
    public void setRefresh(int seconds) {
    }

    /** The close button is the ad network's; nothing changes here. */
    public void setShowClose(boolean showClose) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NetworkInfo network = ((ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onNoAD(ERROR_NO_NETWORK);
            return;
        }
        setBackgroundColor(Color.rgb(255, 152, 0));
        listener.onADReceiv();
    }
}
