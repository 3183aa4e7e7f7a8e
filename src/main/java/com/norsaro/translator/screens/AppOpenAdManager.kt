package com.norsaro.translator.screens

/**
 * App-open ad state. No app-open ad is loaded or shown in this app, so isOpenAdShow stays false
 * unless something sets it.
 */
object AppOpenAdManager {
    var isOpenAdShow = false
}
