/*
 * ViewPager2 adapter that creates one SearchResultFragment per tab, passing the tab's target type
 * as arguments. Item ids come from the enum ordinal, so FragmentStateAdapter can match existing
 * fragments to tabs across submitTabs calls, which diff the lists and dispatch granular updates.
 */
package search.tabs

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.miretec.search.impl.view.result.SearchResultFragment
import search.model3.SearchResultTab

class SearchResultTabsAdapter(
    fragment: Fragment,
    items: List<SearchResultTab>
) : FragmentStateAdapter(fragment) {

    private val tabs: MutableList<SearchResultTab> = items.toMutableList()

    override fun createFragment(position: Int): SearchResultFragment =
        SearchResultFragment.newInstance(SearchResultArgs(tabs[position].tab))

    /**
     * The ordinal serves as a stable id; two tabs with the same target type would share an id.
     */
    override fun getItemId(position: Int): Long = tabs[position].tab.ordinal.toLong()

    /**
     * Must agree with getItemId so the adapter can tell which saved fragments still belong to a
     * present tab.
     */
    override fun containsItem(itemId: Long): Boolean =
        tabs.any { it.tab.ordinal.toLong() == itemId }

    override fun getItemCount(): Int = tabs.size

    fun submitTabs(newTabs: List<SearchResultTab>) {
        val diffCallback = SearchResultDiffCallback(tabs, newTabs)
        // The diff is computed while tabs still holds the old items: the callback reads this same
        // list, so clearing it first would compare the new items against an empty list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        tabs.clear()
        tabs.addAll(newTabs)

        // Dispatched after the list is replaced so getItemCount and createFragment already reflect
        // the new tabs when the updates are applied.
        diffResult.dispatchUpdatesTo(this)
    }
}
