/*
 * Feeds a tab pager from a list of categories: each position builds a BookmarkFragment for that
 * category's id and uses the title as the tab text, so the tab order follows the list's order.
 */
package com.app.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.app.room.entity.CategoryInfo
import com.app.ui.fragment.BookmarkFragment

/** One page of bookmarks per category, titled with the category's title. */
class BookmarkPagerAdapter(fm: FragmentManager, private val categoryList: List<CategoryInfo>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = BookmarkFragment.newInstance(categoryList[position].id)

    override fun getCount(): Int = categoryList.size

    override fun getPageTitle(position: Int): CharSequence? = categoryList[position].title
}
