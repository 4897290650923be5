/*
 * Shows the launching intent's URI in a web view suite under a toolbar with up and share actions.
 * The load starts in onPostCreate. Share uses the page the view is on now. Back walks the page
 * history before handing over to BaseActivity.
 */
package com.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebViewClient
import com.app.helper.Utility
import com.online.tour.travels.booking.R
import kotlinx.android.synthetic.main.activity_webview.*

class ActionViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.title = ""
        btn_referesh.hide()
        val data = intent?.data

        // A missing data URI becomes the text "null" through toString and is passed on as is.
        webViewSuite.startLoading(data.toString())
        // Replace the web view client once the suite has created its WebView
        Handler().postDelayed({
            if (webViewSuite.webView != null) {
                // An empty WebViewClient keeps page navigation inside this WebView instead of
                // handing links to another app.
                webViewSuite.webView.webViewClient = object : WebViewClient() {
                }
            }
        }, 200)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_action_view, menu)
        return super.onCreateOptionsMenu(menu)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            // Shares only if the view and its current URL both exist, but the item counts as
            // handled either way.
            R.id.action_share -> {
                if (webViewSuite.webView != null) {
                    if (webViewSuite.webView.url != null) {
                        Utility.shareUrl(this, webViewSuite.webView.url)
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With no page history left, BaseActivity's back handling runs, and that may show an
        // interstitial before closing.
        if (!webViewSuite.goBackIfPossible()) {
            super.onBackPressed()
        }
    }
}
