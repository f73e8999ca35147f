/* 広告SDKのスタンドイン: 広告インスタンス。 */
package com.elvovia.ad.internal.hub.ad_instance;

public final class e {

    public final com.elvovia.ad.internal.A k = new com.elvovia.ad.internal.A();
}
