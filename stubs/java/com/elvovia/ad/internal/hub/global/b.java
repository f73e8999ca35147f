/* 広告SDKのスタンドイン: ログの出力先の情報。 */
package com.elvovia.ad.internal.hub.global;

public final class b {
}
