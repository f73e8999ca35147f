/* 広告SDKのスタンドイン: 表示の計測。 */
package com.elvovia.ad.internal.viewability;

public interface a {
}
