package com.app.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.app.room.entity.CategoryInfo;

import java.util.List;

@Dao
public interface CategoryDao {
    /** With onlyBookmarked, only the categories that have at least one bookmark; else all. */
    @Query("SELECT * FROM CategoryInfo WHERE :onlyBookmarked = 0"
            + " OR id IN (SELECT category_id FROM BookmarkInfo) ORDER BY id")
    List<CategoryInfo> getAllCategory(boolean onlyBookmarked);

    @Query("SELECT COUNT(*) FROM CategoryInfo")
    int countItems();

    @Insert
    void insert(CategoryInfo categoryInfo);
}
