/*
 * Builds the Room database on first request and reuses it, handing out one DAO for categories and
 * one for bookmarks.
 */
package com.app.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.app.room.dao.BookmarkDao;
import com.app.room.dao.CategoryDao;
import com.app.room.entity.BookmarkInfo;
import com.app.room.entity.CategoryInfo;

/** The app's one database; its callers query on the main thread. */
@Database(entities = {CategoryInfo.class, BookmarkInfo.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // The tests' base class closes this and sets it back to null by reflection after each test, so
    // the field's name must stay as it is.
    private static AppDataBase INSTANCE;

    public abstract CategoryDao categoryDao();

    public abstract BookmarkDao bookmarkDao();

    // Synchronized so two threads cannot both see null and build two databases; the application
    // context keeps the instance from holding on to an activity.
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "app_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
