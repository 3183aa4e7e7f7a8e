package com.norsaro.translator.screens

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private var AD_STATUS_OK =false

/**
 * This call blocks the calling thread and throws IOException on network failure.
 */
internal fun executeTranslationRequest(client: OkHttpClient, request: Request): Response {
    return client.newCall(request).execute()
}
