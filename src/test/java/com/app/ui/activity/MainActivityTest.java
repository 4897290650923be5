/*
 * Checks the first start of the app: the Application seeds 32 categories only once, MainActivity
 * lists all of them, and tapping the fifth starts WebviewActivity with its id, title and URL. It
 * also checks that the bookmarks menu item opens BookmarkActivity.
 */
package com.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.room.AppDataBase;
import com.online.tour.travels.booking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestCase {
    @Test
    public void startSeedsOnceAndListsTheSitesThatOpenOnATap() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric has already run the Application's onCreate, so this second call checks that
        // seeding does not add the rows again.
        app.onCreate();
        assertEquals(32, AppDataBase.getAppDatabase(app).categoryDao().countItems());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_category);
        assertEquals(32, list.getAdapter().getCount());
        // Position 4 is the fifth row, and its id is 5 because generated ids start at 1 in seeding
        // order.
        TextView row = (TextView) list.getAdapter().getView(4, null, list);
        assertEquals("Yatra", row.getText().toString());

        // The click goes to the item listener that MainActivity set.
        shadowOf(list).performItemClick(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("ID", 0));
        assertEquals("Yatra", intent.getStringExtra("TITLE"));
        assertEquals("https://www.yatra.com/", intent.getStringExtra("URL"));

        shadowOf(activity).clickMenuItem(R.id.action_bookmarks);
        assertEquals(BookmarkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
