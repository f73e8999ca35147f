/* 広告SDKのスタンドイン: カスタムレイアウトの設定。 */
package com.elvovia.ad.internal.ad.custom_layout;

public final class d {

    public final int width;
    public final int height;
    public final int color;

    public d(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }
}
