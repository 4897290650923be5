/*
 * Base for the app's screens: it opens the default shared preferences, starts loading an
 * interstitial on creation and hides the banner container when the device is offline. Back presses
 * never reach the framework. Alternate presses, counted app-wide, show a loaded interstitial whose
 * closing finishes the screen, and the other presses finish it directly.
 */
package com.app.ui.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.RelativeLayout
import com.app.helper.ValidationManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.online.tour.travels.booking.R

abstract class BaseActivity : AppCompatActivity() {
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before any back press, because isShowFullScreenAd reads and writes its
        // counter here.
        preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        setupFullAds()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!ValidationManager.isInternetConnected(baseContext)) {
            val adViewContainer: RelativeLayout? = findViewById(R.id.banner_ad_layout)
            adViewContainer?.visibility = View.GONE
        }
    }

    fun setupFullAds() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_insid)
        val adRequest = AdRequest.Builder()
            .addTestDevice("25CE48B51E278F6D63717A7572262A9C")
            .build()
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }

            // Closing the interstitial finishes the activity that showed it, which completes the
            // back press.
            override fun onAdClosed() {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (isShowFullScreenAd()) {
            // An ad that has not loaded never delays leaving.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    // Shows the interstitial on every other call, counting calls in preferences
    fun isShowFullScreenAd(): Boolean {
        // Every subclass shares this counter through the default preferences, and it is kept
        // across restarts. Example: 0 returns true and stores 1, then 1 returns false and stores
        // 2. After Int.MAX_VALUE the count wraps to the even Int.MIN_VALUE, so the alternation
        // still holds.
        val count = preferences.getInt("COUNT", 0)
        val showFullScreenAd = count % 2 == 0
        val upCount: Int = count + 1
        preferences.edit().putInt("COUNT", upCount).commit()
        return showFullScreenAd
    }
}
