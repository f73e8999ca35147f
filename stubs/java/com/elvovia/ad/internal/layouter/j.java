/* 広告SDKのスタンドイン: レイアウトのリスナー。 */
package com.elvovia.ad.internal.layouter;

public interface j {
}
