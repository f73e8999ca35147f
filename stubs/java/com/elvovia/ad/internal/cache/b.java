/* 広告SDKのスタンドイン: 画像 q を表示するView。 */
package com.elvovia.ad.internal.cache;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.elvovia.ad.internal.ad.q;

public final class b extends ImageView {

    public b(Context context, q image) {
        super(context);
        setImageDrawable(new ColorDrawable(image.color));
    }
}
