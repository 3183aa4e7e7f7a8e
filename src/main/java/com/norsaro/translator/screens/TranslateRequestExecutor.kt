package com.norsaro.translator.screens

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * execute() blocks, so it runs on IO. The caller must close the returned Response.
 */
suspend fun executeTranslationRequest(client: OkHttpClient, request: Request): Response {
    return withContext(IO) {
        client.newCall(request).execute()
    }
}
