/*
 * Covers the two browser screens, WebviewActivity and ActionViewActivity, and the ad handling they
 * share through BaseActivity. Nothing is really fetched, so the tests play out loading by hand:
 * they read the URL the WebView was last asked to load, call the installed WebViewClient's
 * callbacks to act out page starts, finishes and errors, and click menu items and dialog buttons.
 * They then check the flipper and progress bar, the intents started, the bookmark rows, the toast
 * and the default shared preferences. AppTestCase gives each test a new database.
 */
package com.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.app.room.AppDataBase;
import com.app.room.entity.BookmarkInfo;
import com.asksira.webviewsuite.WebViewSuite;
import com.google.android.gms.ads.InterstitialAd;
import com.online.tour.travels.booking.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class BrowserTest extends AppTestCase {
    /**
     * Launches the browser the way MainActivity does, with category id 7, title redBus and the
     * given URL; setup runs the activity through create and resume.
     */
    private static WebviewActivity launchWebview(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("ID", 7).putExtra("TITLE", "redBus").putExtra("URL", url);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    /**
     * In the stub, the suite holds the WebView as child 0 and the progress bar as child 1.
     */
    private static WebViewSuite suite(Activity activity) {
        return activity.findViewById(R.id.webViewSuite);
    }

    /**
     * Expects a chooser wrapping a text/plain ACTION_SEND with the URL as its text, as
     * Utility.shareUrl builds it.
     */
    private static void assertSharedChooser(Activity activity, String url) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A dynamic proxy: getUrl gives the redBus URI, and every other method returns mainFrame, so
     * isForMainFrame reports the flag passed in.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(BrowserTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) ->
                        method.getName().equals("getUrl") ? Uri.parse("https://www.redbus.in/") : mainFrame);
    }

    @Test
    public void browseLoadsTheSiteAndShowsPageOrErrorView() {
        WebviewActivity activity = launchWebview("www.redbus.in/");
        WebView webView = suite(activity).getWebView();
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("redBus", activity.getSupportActionBar().getTitle());
        assertEquals("https://www.redbus.in/", shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ViewFlipper flipper = activity.findViewById(R.id.view_fliper);
        View progressBar = suite(activity).getChildAt(1);
        // The client the activity installed; the test calls its callbacks directly.
        WebViewClient client = shadowWebView.getWebViewClient();
        // on a device, creating a WebView allows CookieSyncManager.getInstance(); Robolectric wants this
        CookieSyncManager.createInstance(activity);
        client.onPageStarted(webView, "https://www.redbus.in/", null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Child 0 of the flipper is the page, and child 1 is the error view.
        assertEquals(0, flipper.getDisplayedChild());
        // a failed image or script leaves a working page on view; a failed page shows the error view
        client.onReceivedError(webView, request(false), null);
        client.onPageFinished(webView, "https://www.redbus.in/");
        assertEquals(View.GONE, progressBar.getVisibility());
        assertEquals(0, flipper.getDisplayedChild());
        client.onPageStarted(webView, "https://www.redbus.in/", null);
        // A failed host lookup in the main frame switches to the error view once the page
        // finishes.
        client.onReceivedError(webView, request(true), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        client.onPageFinished(webView, "https://www.redbus.in/");
        assertEquals(1, flipper.getDisplayedChild());

        // The try-again button and the refresh button each call reload, so two reloads are
        // counted.
        activity.findViewById(R.id.btn_try_again).performClick();
        activity.findViewById(R.id.btn_referesh).performClick();
        assertEquals(2, shadowWebView.getReloadInvocations());
        // the error is not carried over to the next load
        client.onPageStarted(webView, "https://www.redbus.in/", null);
        client.onPageFinished(webView, "https://www.redbus.in/");
        assertEquals(0, flipper.getDisplayedChild());
    }

    @Test
    public void bookmarkSavesTheCurrentPageUnderTheCategory() {
        // Bookmarks twice from the menu, once with a typed title and once with the field left
        // empty.
        WebviewActivity activity = launchWebview("https://www.redbus.in/");
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The appcompat container of the dialog's custom view; its first child is the title field.
        ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("Bus to Goa");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything posted to the main looper before the rows are read.
        ShadowLooper.idleMainLooper();
        // an empty title is stored as an empty string
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Both rows are stored under 7, the ID extra, and come back oldest first.
        List<BookmarkInfo> saved = AppDataBase.getAppDatabase(activity).bookmarkDao().getBookmarks(7);
        assertEquals(2, saved.size());
        assertEquals("Bus to Goa", saved.get(0).title);
        assertEquals("", saved.get(1).title);
        assertEquals("https://www.redbus.in/", saved.get(0).url);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareFromBothBrowsersAndViewALink() {
        WebviewActivity activity = launchWebview("https://www.redbus.in/");
        // WebviewActivity shares the URL it was launched with.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertSharedChooser(activity, "https://www.redbus.in/");

        // An explicit ACTION_VIEW intent like the one BookmarkFragment sends, with the page URL as
        // its data.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.agoda.com/hotel"),
                RuntimeEnvironment.getApplication(), ActionViewActivity.class);
        ActionViewActivity viewActivity = Robolectric.buildActivity(ActionViewActivity.class, view).setup().get();
        assertEquals("https://www.agoda.com/hotel", shadowOf(suite(viewActivity).getWebView()).getLastLoadedUrl());
        // This screen hides the refresh button.
        assertEquals(View.GONE, viewActivity.findViewById(R.id.btn_referesh).getVisibility());
        shadowOf(viewActivity).clickMenuItem(R.id.action_share);
        assertSharedChooser(viewActivity, "https://www.agoda.com/hotel");
    }

    @Test
    public void bookmarkAndShareDoNothingBeforeAPageHasAUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
        // No extras means there is no URL, and only create runs, so no page has loaded yet.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).create().get();
        // Both items count as handled, yet neither opens a dialog nor starts an activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark)));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share)));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backWalksHistoryThenShowsTheInterstitialEveryOtherTime() throws Exception {
        WebviewActivity first = launchWebview("https://www.redbus.in/");
        WebView webView = suite(first).getWebView();
        // Two history entries let the first back press go back a page instead of finishing.
        shadowOf(webView).pushEntryToHistory("https://www.redbus.in/");
        shadowOf(webView).pushEntryToHistory("https://www.redbus.in/offers");
        first.onBackPressed();
        assertFalse(first.isFinishing());
        assertEquals("https://www.redbus.in/", webView.getUrl());

        first.onBackPressed();
        // With no history left, back finishes the activity.
        assertTrue(first.isFinishing());
        // The stub sets loaded in loadAd and clears it in show, so the first and second finishes
        // leave the ad in opposite states, and COUNT in the default shared preferences reads 2
        // after the second.
        assertFalse(interstitial(first).isLoaded());
        WebviewActivity second = launchWebview("https://www.redbus.in/");
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertTrue(interstitial(second).isLoaded());
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(second).getInt("COUNT", 0));

        WebviewActivity third = launchWebview("https://www.redbus.in/");
        // The action bar's home button also finishes the activity.
        shadowOf(third).clickMenuItem(android.R.id.home);
        assertTrue(third.isFinishing());
    }

    /**
     * Reads BaseActivity's private mInterstitialAd by reflection, so renaming that field breaks
     * this test.
     */
    private static InterstitialAd interstitial(BaseActivity activity) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    @Test
    public void offlineHidesTheBanner() {
        // With Robolectric's default network, the banner layout is shown.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(BookmarkActivity.class).setup().get()
                .findViewById(R.id.banner_ad_layout).getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes ValidationManager report offline, and an activity built
        // after that hides the banner.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Robolectric.buildActivity(BookmarkActivity.class).setup().get()
                .findViewById(R.id.banner_ad_layout).getVisibility());
    }
}
