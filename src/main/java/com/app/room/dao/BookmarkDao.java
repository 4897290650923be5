/*
 * Room DAO for bookmarks, read back one category at a time and oldest first, since generated ids
 * only grow.
 */
package com.app.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.app.room.entity.BookmarkInfo;

import java.util.List;

@Dao
public interface BookmarkDao {
    @Insert
    void insert(BookmarkInfo bookmarkInfo);

    /**
     * A category with no bookmarks gives an empty list.
     */
    @Query("SELECT * FROM BookmarkInfo WHERE category_id = :categoryId ORDER BY id")
    List<BookmarkInfo> getBookmarks(int categoryId);
}
