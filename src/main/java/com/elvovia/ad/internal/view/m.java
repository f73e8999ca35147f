/*
 * A FrameLayout that hands its layout work to a helper built in the constructor from the activity
 * and the ad's context objects, and keeps that helper in a_3. a() must be called to fill the view.
 * It chooses a background image by the view's aspect, adds it as a full-size centre-cropped child,
 * then adds the helper's content view at zero size. Whenever the bounds later change, onLayout
 * sizes that content view and switches to the custom layout config that matches the orientation.
 * Any failure there is written to the instance's log entries and is not thrown.
 */
package com.elvovia.ad.internal.view;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** 広告のレイアウトを担う。 */
public final class m extends FrameLayout {

    /** レイアウト処理を担うオブジェクト。 */
    public final com.elvovia.ad.internal.layouter.g a_3;

    public m(
            Activity activity,
            com.elvovia.ad.internal.A adSlotContext,
            com.elvovia.ad.internal.hub.ad_instance.e adInstanceData,
            u adViewHost,
            com.elvovia.ad.internal.context.i appContextInfo,
            com.elvovia.ad.internal.layouter.f layoutSettings,
            com.elvovia.ad.internal.fullscreen.c fullscreenState,
            com.elvovia.ad.internal.viewability.a viewabilityTracker,
            com.elvovia.ad.internal.layouter.j layoutListener) {
        super(activity);
        // レイアウト処理を初期化
        this.a_3 =
                new com.elvovia.ad.internal.layouter.g(
                        this,
                        activity,
                        adSlotContext,
                        adInstanceData,
                        adViewHost,
                        appContextInfo,
                        layoutSettings,
                        fullscreenState,
                        viewabilityTracker,
                        layoutListener);
    }

    /** このViewの中身となるViewをセットアップ。 */
    public final void a() {
        com.elvovia.ad.internal.layouter.g layouter = this.a_3;
        layouter.g.b.a();
        // 横長なら横向き用、それ以外は縦向き用の背景画像を使う
        com.elvovia.ad.internal.ad.q backgroundImage;
        // Width must be strictly greater than height to take c.f, so a square view, or a 0 by 0
        // view before its first layout, takes c.e.
        if (layouter.a_3.getWidth() > layouter.a_3.getHeight()) {
            backgroundImage = layouter.c.f;
        } else {
            backgroundImage = layouter.c.e;
        }
        // When the chosen image is null, no background view is created and h is left as it was;
        // the content view below is still added.
        if (backgroundImage != null) {
            layouter.h = layouter.e_2.a(layouter.b, backgroundImage);
            layouter.a_3.addView(layouter.h, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            layouter.h.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The content view starts at 0 by 0 and gets its real params in onLayout. It is added
        // after the background, so it draws on top of it.
        layouter.a_3.addView(layouter.g, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped when the bounds did not change, so repeated layout passes do not reapply the
        // config and params.
        if (changed) {
            com.elvovia.ad.internal.layouter.g layouter = this.a_3;
            int width = right - left;
            int height = bottom - top;
            try {
                // 向きに合ったカスタムレイアウト設定に切り替える
                com.elvovia.ad.internal.ad.custom_layout.d currentConfig = layouter.g.getCustomLayoutConfig();
                com.elvovia.ad.internal.ad.custom_layout.d config;
                // Example: 1080 wide by 1920 high selects c.c, and 1920 by 1080 selects c.d.
                if (width > height) {
                    config = layouter.c.d;
                } else {
                    config = layouter.c.c;
                }
                // This is a reference comparison, so the config is applied again only when a
                // different object is chosen, for example after the view switches orientation.
                if (currentConfig != config) {
                    layouter.g.b.a(config);
                }
                layouter.g.setLayoutParams(layouter.a(width, height));
                layouter.a(width);
            } catch (Throwable error) {
                com.elvovia.ad.internal.hub.ad_instance.e adInstance = layouter.j;
                String stackTraceString = Log.getStackTraceString(error);
                for (com.elvovia.ad.internal.a entry : adInstance.k.a()) {
                    com.elvovia.ad.internal.hub.global.b logInfo = entry.a;
                    com.elvovia.ad.a.a(Log.ERROR, entry.b, stackTraceString, logInfo);
                }
            }
        }
    }
}
