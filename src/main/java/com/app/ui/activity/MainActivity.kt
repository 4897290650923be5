/*
 * onCreate reads the category table once, synchronously, and both the row adapter and the click
 * listener index into that same list, so a row's position is also its index in the list. The list
 * is a snapshot, and categories stored later do not appear until the activity is created again.
 * The options menu adds one entry, which opens the bookmarks screen.
 */
package com.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.room.AppDataBase
import com.app.room.entity.CategoryInfo
import com.online.tour.travels.booking.R
import kotlinx.android.synthetic.main.activity_main.*

/** The launcher: the catalogue of sites, logo and title; a tap opens the site in WebviewActivity. */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)
        // Passing false takes every category, whether it has bookmarks or not.
        val categoryList = AppDataBase.getAppDatabase(baseContext).categoryDao().getAllCategory(false)
        list_category.adapter = object : ArrayAdapter<CategoryInfo>(this, android.R.layout.simple_list_item_1, categoryList) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // simple_list_item_1 is a single TextView, so the cast holds; the text
                // ArrayAdapter set from toString is replaced with the title.
                val view = super.getView(position, convertView, parent) as TextView
                view.text = categoryList[position].title
                // Puts the logo stored in the row at the start of the text.
                view.setCompoundDrawablesWithIntrinsicBounds(categoryList[position].drawableResId, 0, 0, 0)
                return view
            }
        }
        list_category.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, WebviewActivity::class.java)
            // Id, title and start URL go to WebviewActivity under these keys; for the fifth row
            // MainActivityTest expects 5, Yatra and its URL.
            intent.putExtra("ID", categoryList[position].id)
            intent.putExtra("TITLE", categoryList[position].title)
            intent.putExtra("URL", categoryList[position].url)
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_bookmarks) {
            startActivity(Intent(this, BookmarkActivity::class.java))
            return true
        }
        // Items other than bookmarks are left to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
