/* 広告SDKのスタンドイン。 */
package com.elvovia.ad;

public enum FiveAdFormat {
    CUSTOM_LAYOUT
}
