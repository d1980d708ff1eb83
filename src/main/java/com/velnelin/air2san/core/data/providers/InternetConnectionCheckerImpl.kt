package com.velnelin.air2san.core.data.providers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker
import com.velnelin.air2san.core.exception.NoInternetException

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Throws NoInternetException unless the active network offers Internet.
 */
class InternetConnectionCheckerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : InternetConnectionChecker {

    override fun isInternetConnectionActive() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: throw NoInternetException()
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            throw NoInternetException()
        }
    }
}
