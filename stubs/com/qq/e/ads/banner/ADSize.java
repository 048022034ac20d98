// Stand-in for the Tencent ad SDK's banner size: only what the plug-in uses.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
