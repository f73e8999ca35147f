/* 広告SDKのスタンドイン。 */
package com.elvovia.ad;

import java.util.EnumSet;

public final class FiveAdConfig {

    public EnumSet<FiveAdFormat> formats;

    public FiveAdConfig(String appId) {
    }
}
