/*
 * Lists saved bookmarks as tabs, one page per category read from the app database, under a toolbar
 * with an up button and a banner ad. The layout and ad are set up in onCreate. The pager is filled
 * in onPostCreate, once the content view exists.
 */
package com.app.ui.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.MenuItem
import com.app.room.AppDataBase
import com.app.ui.adapter.BookmarkPagerAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.online.tour.travels.booking.R
import kotlinx.android.synthetic.main.activity_bookmark.*

class BookmarkActivity : BaseActivity() {
    private lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle("Saved Bookmarks")
        setupAdMob()
    }

    fun setupAdMob() {
        // This runs after setContentView, so the adView lookup finds the view. The banner is still
        // requested when BaseActivity has hidden its container offline.
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder()
            .addTestDevice("25CE48B51E278F6D63717A7572262A9C")
            .build()
        adView.loadAd(adRequest)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes the screen directly, skipping BaseActivity's back counter and
                // interstitial.
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val categoryList = AppDataBase.getAppDatabase(baseContext).categoryDao().getAllCategory(true)
        val mSectionsPagerAdapter = BookmarkPagerAdapter(supportFragmentManager, categoryList)
        val mViewPager = findViewById<ViewPager>(R.id.view_pager)
        mViewPager.adapter = mSectionsPagerAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tabs_main)
        // Once the tabs are bound to the pager, their titles come from the adapter's page titles.
        tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
    }

}
