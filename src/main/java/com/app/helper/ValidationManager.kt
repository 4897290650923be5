/*
 * Reports online only when an active network exists and is connected; a missing network counts as
 * offline.
 */
package com.app.helper

import android.content.Context
import android.net.ConnectivityManager

object ValidationManager {
    fun isInternetConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
