/* 広告SDKのスタンドイン: ログの出力先 (android.util.Log のタグ)。 */
package com.elvovia.ad.internal;

public final class a {

    public final com.elvovia.ad.internal.hub.global.b a = null;
    public final String b = "FiveAd";
}
