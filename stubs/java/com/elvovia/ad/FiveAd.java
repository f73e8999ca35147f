/* 広告SDKのスタンドイン。 */
package com.elvovia.ad;

import android.content.Context;

public final class FiveAd {

    private static FiveAdConfig config;

    public static boolean isInitialized() {
        return config != null;
    }

    public static void initialize(Context context, FiveAdConfig config) {
        FiveAd.config = config;
    }
}
