/* 広告SDKのスタンドイン: 画像のViewを作る。 */
package com.elvovia.ad.internal.context;

import android.app.Activity;

import com.elvovia.ad.internal.ad.q;
import com.elvovia.ad.internal.cache.b;

public final class i {

    public b a(Activity activity, q image) {
        return new b(activity, image);
    }
}
