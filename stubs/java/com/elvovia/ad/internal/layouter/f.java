/* 広告SDKのスタンドイン: レイアウト設定。色で縦向き・横向き、中身・背景を見分ける。 */
package com.elvovia.ad.internal.layouter;

import android.graphics.Color;

import com.elvovia.ad.internal.ad.custom_layout.d;
import com.elvovia.ad.internal.ad.q;

public final class f {

    public final d c = new d(300, 250, Color.BLUE);
    public final d d = new d(320, 100, Color.RED);
    public final q e = new q(Color.LTGRAY);
    public final q f = new q(Color.YELLOW);
}
