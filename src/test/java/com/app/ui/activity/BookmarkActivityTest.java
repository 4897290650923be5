/*
 * Stores bookmarks directly through the DAO, opens BookmarkActivity, and checks that only
 * categories with bookmarks get tabs, ordered by category id. It then checks that the first page
 * lists its bookmarks as title over URL and that tapping a row starts ActionViewActivity with that
 * row's URL.
 */
package com.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.room.AppDataBase;
import com.app.room.dao.BookmarkDao;
import com.app.room.entity.BookmarkInfo;
import com.app.ui.fragment.BookmarkFragment;
import com.online.tour.travels.booking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class BookmarkActivityTest extends AppTestCase {
    /**
     * The id stays 0, so Room generates it on insert.
     */
    private static void save(BookmarkDao dao, int categoryId, String title, String url) {
        BookmarkInfo info = new BookmarkInfo();
        info.category_id = categoryId;
        info.title = title;
        info.url = url;
        dao.insert(info);
    }

    @Test
    public void tabsShowOnlyCategoriesWithBookmarksWhosePagesOpenThem() {
        BookmarkDao dao = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).bookmarkDao();
        // Category 12 is saved before category 3, so the tab order checked below cannot come from
        // insertion order.
        save(dao, 12, "Rooms", "https://www.oyorooms.com/");
        save(dao, 3, "Flights", "https://www.goibibo.com/flights/");
        save(dao, 3, "Hotels", "https://www.goibibo.com/hotels/");

        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        // Runs the tasks posted to the main looper before the views are read.
        ShadowLooper.idleMainLooper();
        // the other 30 categories have no bookmark, and so no tab
        TabLayout tabs = activity.findViewById(R.id.tabs_main);
        // Categories 3 and 12 each have bookmarks, which gives two tabs, with the lower id first.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Goibibo", tabs.getTabAt(0).getText());
        assertEquals("OYO", tabs.getTabAt(1).getText());

        // The first fragment is taken as the page for category 3, whose two bookmarks come back
        // oldest first, so row 1 is Hotels.
        BookmarkFragment page = (BookmarkFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ListView list = page.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // With no view to recycle, getView builds a new two-line row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Hotels", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("https://www.goibibo.com/hotels/", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // The click reaches onListItemClick, which starts ActionViewActivity with the URL of row
        // 1.
        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.goibibo.com/hotels/", intent.getDataString());
        assertEquals(ActionViewActivity.class.getName(), intent.getComponent().getClassName());
    }
}
