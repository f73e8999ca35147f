/* 広告SDKのスタンドイン: カスタムレイアウト広告の中身。設定の色で塗る。 */
package com.elvovia.ad.internal.ad.custom_layout;

import android.content.Context;
import android.view.View;

public final class ContentView extends View {

    public final Controller b = new Controller();
    private final d portrait;
    private d config;

    public ContentView(Context context, d portrait) {
        super(context);
        this.portrait = portrait;
    }

    public d getCustomLayoutConfig() {
        return config;
    }

    public final class Controller {

        public void a() {
            a(portrait);
        }

        public void a(d config) {
            ContentView.this.config = config;
            setBackgroundColor(config.color);
        }
    }
}
