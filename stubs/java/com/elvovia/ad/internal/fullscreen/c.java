/* 広告SDKのスタンドイン: 全画面の状態。 */
package com.elvovia.ad.internal.fullscreen;

public interface c {
}
