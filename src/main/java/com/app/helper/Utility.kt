package com.app.helper

import android.content.Context
import android.content.Intent

object Utility {
    /** Offers the url as plain text to the apps that share. */
    fun shareUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
