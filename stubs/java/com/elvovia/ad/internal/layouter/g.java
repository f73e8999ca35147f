/* 広告SDKのスタンドイン: m のレイアウト処理。 */
package com.elvovia.ad.internal.layouter;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvovia.ad.internal.ad.custom_layout.ContentView;
import com.elvovia.ad.internal.ad.custom_layout.d;
import com.elvovia.ad.internal.view.m;

public final class g {

    public final m a_3;
    public final Activity b;
    public final f c;
    public final com.elvovia.ad.internal.context.i e_2;
    public final ContentView g;
    public ImageView h;
    public final com.elvovia.ad.internal.hub.ad_instance.e j;

    public g(
            m view,
            Activity activity,
            com.elvovia.ad.internal.A adSlotContext,
            com.elvovia.ad.internal.hub.ad_instance.e adInstanceData,
            com.elvovia.ad.internal.view.u adViewHost,
            com.elvovia.ad.internal.context.i appContextInfo,
            f layoutSettings,
            com.elvovia.ad.internal.fullscreen.c fullscreenState,
            com.elvovia.ad.internal.viewability.a viewabilityTracker,
            j layoutListener) {
        this.a_3 = view;
        this.b = activity;
        this.c = layoutSettings;
        this.e_2 = appContextInfo;
        this.g = new ContentView(activity, layoutSettings.c);
        this.j = adInstanceData;
    }

    public FrameLayout.LayoutParams a(int width, int height) {
        d config = g.getCustomLayoutConfig();
        if (width * config.height > height * config.width) {
            width = height * config.width / config.height;
        } else {
            height = width * config.height / config.width;
        }
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }

    public void a(int width) {
    }
}
