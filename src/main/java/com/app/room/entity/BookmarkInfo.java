package com.app.room.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/** A page saved from a site's browser screen, under that site's category id. */
@Entity
public class BookmarkInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int category_id;
    public String title;
    public String url;
}
