/*
 * A broadcast receiver that checks, on each broadcast, whether the active network offers internet
 * capability and publishes the result as LiveData. Observers read networkStatusLiveData, and only
 * the receiver writes to the private mutable value behind it.
 */
package com.norsaro.translator.utils.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkStatusReceiver : BroadcastReceiver() {

    private val mutableNetworkStatusLiveData = MutableLiveData<Boolean>()
    val networkStatusLiveData: LiveData<Boolean>
        get() = mutableNetworkStatusLiveData

    override fun onReceive(context: Context?, intent: Intent?) {
        val isNetworkAvailable = isNetworkAvailable(context)
        // postValue delivers on the main thread, so if several results arrive before dispatch,
        // only the latest reaches observers.
        mutableNetworkStatusLiveData.postValue(isNetworkAvailable)
    }

    @SuppressLint("ServiceCast")
    private fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, or it has no capabilities, the method reports false.
        val activeNetwork =
            connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
