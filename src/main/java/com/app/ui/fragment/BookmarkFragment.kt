/*
 * Reads the bookmarks of the category whose id it receives as the "ID" argument, shows each as
 * title over URL, and on a tap sends a VIEW intent with that URL to ActionViewActivity. It must be
 * created through newInstance, because onActivityCreated reads the argument with a non-null
 * assertion and throws without it.
 */
package com.app.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ListFragment
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.app.room.AppDataBase
import com.app.room.entity.BookmarkInfo
import com.app.ui.activity.ActionViewActivity

/** Lists one category's bookmarks, title and URL; a tap opens the page in ActionViewActivity. */
class BookmarkFragment : ListFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Queried synchronously on the main thread; an id with no bookmarks gives an empty list.
        val bookmarks = AppDataBase.getAppDatabase(requireContext()).bookmarkDao()
            .getBookmarks(arguments!!.getInt("ID"))
        // text1 tells ArrayAdapter which TextView of the two-line layout receives toString;
        // getView then overwrites both lines.
        listAdapter = object : ArrayAdapter<BookmarkInfo>(requireContext(),
            android.R.layout.simple_list_item_2, android.R.id.text1, bookmarks) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                view.findViewById<TextView>(android.R.id.text1).text = bookmarks[position].title
                view.findViewById<TextView>(android.R.id.text2).text = bookmarks[position].url
                return view
            }
        }
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        // The adapter holds the same list as bookmarks, so position picks the tapped row.
        val url = (listAdapter.getItem(position) as BookmarkInfo).url
        // The explicit class makes ActionViewActivity receive the intent, with ACTION_VIEW and the
        // URL as its data.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), requireContext(), ActionViewActivity::class.java))
    }

    companion object {
        fun newInstance(categoryId: Int): BookmarkFragment {
            val fragment = BookmarkFragment()
            // The category id travels in the arguments, which the fragment reads back in
            // onActivityCreated.
            fragment.arguments = Bundle().apply { putInt("ID", categoryId) }
            return fragment
        }
    }
}
