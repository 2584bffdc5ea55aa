// Stand-in for the ad SDK's manager: it asks for nothing, so the app runs on without ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }
}
