/* 広告SDKのスタンドイン。 */
package com.elvovia.ad;

public enum FiveAdErrorCode {
    INVALID_WIDTH
}
