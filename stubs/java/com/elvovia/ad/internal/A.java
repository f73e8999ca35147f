/* 広告SDKのスタンドイン: 広告枠の情報。 */
package com.elvovia.ad.internal;

import java.util.ArrayList;

public final class A {

    public ArrayList<a> a() {
        ArrayList<a> logDestinations = new ArrayList<a>();
        logDestinations.add(new a());
        return logDestinations;
    }
}
