/* 広告SDKのスタンドイン: 単色の広告を m で表示する。 */
package com.elvovia.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.elvovia.ad.internal.context.i;
import com.elvovia.ad.internal.hub.ad_instance.e;
import com.elvovia.ad.internal.layouter.f;
import com.elvovia.ad.internal.layouter.j;
import com.elvovia.ad.internal.view.m;
import com.elvovia.ad.internal.view.u;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface, u, j {

    private final int width;
    private FiveAdLoadListener listener;

    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
        this.width = width;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (width <= 0) {
                    listener.onFiveAdLoadError(FiveAdCustomLayout.this, FiveAdErrorCode.INVALID_WIDTH);
                    return;
                }
                f settings = new f();
                e adInstance = new e();
                m view = new m((Activity) getContext(), adInstance.k, adInstance,
                        FiveAdCustomLayout.this, new i(), settings, null, null, FiveAdCustomLayout.this);
                addView(view, new LayoutParams(width, width * settings.d.height / settings.d.width));
                view.a();
                listener.onFiveAdLoad(FiveAdCustomLayout.this);
            }
        });
    }
}
