/* 広告SDKのスタンドイン: 読み込んだ広告。 */
package com.elvovia.ad;

public interface FiveAdInterface {
}
