package com.app.room.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/** A travel site of the catalogue; DataUtil seeds one row per site. */
@Entity
public class CategoryInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String url;
    public int drawableResId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }
}
