package com.app.ui.activity;

import com.app.room.AppDataBase;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts the app on a new database: the one instance would outlive its test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @After
    public void closeDatabase() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((AppDataBase) instance.get(null)).close();
        instance.set(null, null);
    }
}
