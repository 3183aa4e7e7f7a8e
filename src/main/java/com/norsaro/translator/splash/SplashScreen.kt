package com.norsaro.translator.splash

/**
 * Timeout in milliseconds: 5000 means five seconds.
 */
private const val PING_TIMEOUT_MS = 5000
private const val PING_HOST = "www.google.com"
/**
 * Mutable and visible across the whole module.
 */
internal var AD_STATUS_OK = false
