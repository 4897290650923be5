/*
 * Shows a web page passed in the launching intent inside a WebViewSuite view, with refresh and
 * retry buttons and menu actions to bookmark or share the current address. onCreate sets the
 * layout and toolbar. onPostCreate reads the intent extras, configures the inner WebView and its
 * client, and starts the load. The client callbacks share the isError flag: it is cleared when a
 * page starts, set when the page itself fails to load, and read when the page finishes to pick
 * the page or error child of the ViewFlipper.
 */
package com.app.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast
import android.widget.ViewFlipper

import com.app.helper.Utility
import com.app.room.AppDataBase
import com.app.room.entity.BookmarkInfo
import com.asksira.webviewsuite.WebViewSuite
import com.online.tour.travels.booking.R
import kotlinx.android.synthetic.main.activity_webview.*

class WebviewActivity : BaseActivity() {
    // Category taken from the "ID" extra, 0 when absent; it is stored on every bookmark saved from
    // this screen.
    var categoryId: Int = 0
    // Set by a failed page load and read in onPageFinished; it is reset at each page start and
    // finish so one failure does not carry over to later loads.
    var isError: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Both buttons reload the current page; a successful reload switches the flipper back to
        // the page child in onPageFinished.
        btn_referesh.setOnClickListener {
            webViewSuite.refresh()
        }

        btn_try_again.setOnClickListener {
            webViewSuite.refresh()
        }


        categoryId = intent.getIntExtra("ID", 0)
        var title: String? = intent.getStringExtra("TITLE")
        supportActionBar?.title = title


        // This runs before startLoading below, so the settings and this client are in place for
        // the first request.
        webViewSuite.interfereWebViewSetup(object : WebViewSuite.WebViewSetupInterference {
            override fun interfereWebViewSetup(webView: WebView) {
                webView.settings.javaScriptEnabled = true
                webView.settings.allowFileAccess = true
                webView.settings.pluginState = WebSettings.PluginState.ON
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.allowFileAccess = true
                webView.settings.domStorageEnabled = true

                webViewSuite.webView.webViewClient = object : WebViewClient() {
                    // Any certificate error cancels the request.
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        handler.cancel()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // A failed image or script leaves the page itself working.
                        if (request?.isForMainFrame == true) isError = true
                    }


                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        webViewSuite.toggleProgressbar(true)
                        (findViewById<ViewFlipper>(R.id.view_fliper)).displayedChild = 0
                        // Clearing the flag here means only errors from this load count.
                        isError = false
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        webViewSuite.toggleProgressbar(false)
                        // Child 1 is the error view with the try-again button; child 0 is the
                        // page.
                        if (isError) {
                            (findViewById<ViewFlipper>(R.id.view_fliper)).displayedChild = 1
                        } else {
                            (findViewById<ViewFlipper>(R.id.view_fliper)).displayedChild = 0
                        }
                        isError = false
                        // Flushes this load's cookies to persistent storage.
                        CookieSyncManager.getInstance().sync()
                    }


                }


            }
        })



        var url: String = intent.getStringExtra("URL")
        if (url.startsWith("www")) {
            url = "https://" + url
        }

        webViewSuite.startLoading(url)

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_web, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_bookmark -> {

                // Nothing can be bookmarked before a page has an address, but the item is still
                // reported as handled.
                if (webViewSuite.webView == null || webViewSuite.webView.url == null) {
                    return true
                }

                showTitleDialog()
                return true
            }


            R.id.action_share -> {
                if (webViewSuite.webView == null || webViewSuite.webView.url == null) {
                    return true
                }
                Utility.shareUrl(this, webViewSuite.webView.url)
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }


    fun showTitleDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Bookmark URL")
        val input = EditText(baseContext)
        input.setHint("Enter title(Optional)")
        builder.setView(input)
        // Saves the address current when SAVE is tapped, not the one shown when the dialog opened.
        // An empty title is stored as an empty string.
        builder.setPositiveButton("SAVE") { _, _ ->
            var title = input.getEditableText().toString()
            var url: String? = webViewSuite.webView.url
            var info = BookmarkInfo()
            info.category_id = categoryId
            info.title = title
            info.url = url
            AppDataBase.getAppDatabase(baseContext).bookmarkDao().insert(info)
            Toast.makeText(baseContext, "Saved", Toast.LENGTH_LONG).show()
        }
        var dialog = builder.create()
        dialog.show()

    }


    override fun onBackPressed() {
        // Steps back through the WebView history first; only when there is none does Back close
        // the activity.
        if (!webViewSuite.goBackIfPossible()) {
            super.onBackPressed()
        }
    }
}
