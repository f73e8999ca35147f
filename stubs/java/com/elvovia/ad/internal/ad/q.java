/* 広告SDKのスタンドイン: 単色のプレースホルダー画像。 */
package com.elvovia.ad.internal.ad;

public final class q {

    public final int color;

    public q(int color) {
        this.color = color;
    }
}
