/*
 * Runs once per process at startup: initializes mobile ads, fills an empty category table from
 * DataUtil, then starts crash reporting.
 */
package com.online.tour.travels.booking

import android.app.Application
import com.app.Config.DataUtil
import com.app.room.AppDataBase
import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import io.fabric.sdk.android.Fabric

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this,getString(R.string.admob_appid))
        // Seed the category table when it is empty
        if(AppDataBase.getAppDatabase(baseContext).categoryDao().countItems()==0) {
            for (ca in DataUtil.getAllItems()) {
                // Each item is inserted separately, calling getAppDatabase again on every pass.
                AppDataBase.getAppDatabase(baseContext).categoryDao().insert(ca)
            }
        }
        // Crash reporting starts last, so it is not yet registered while the steps above run.
        Fabric.with(this, Crashlytics())
    }

}
