/* 広告SDKのスタンドイン: 広告のViewを載せる側。 */
package com.elvovia.ad.internal.view;

public interface u {
}
