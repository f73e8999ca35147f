/* 広告SDKのスタンドイン。 */
package com.elvovia.ad;

public interface FiveAdLoadListener {

    void onFiveAdLoad(FiveAdInterface fiveAd);

    void onFiveAdLoadError(FiveAdInterface fiveAd, FiveAdErrorCode errorCode);
}
