/* 広告SDKのスタンドイン: ログの出力。 */
package com.elvovia.ad;

import android.util.Log;

public final class a {

    public static void a(int priority, String tag, String message, com.elvovia.ad.internal.hub.global.b logInfo) {
        Log.println(priority, tag, message);
    }
}
