/*
 * Shows one HomeContentFragment page per category. The list lives in an AsyncListDiffer, which
 * diffs updates off the main thread and dispatches the changes to the pager. A page's identity is
 * the hash of its category title, used as the item id, as the fragment tag suffix and by
 * containsItem. New fragments receive alias, type and access point as arguments. Existing
 * fragments that implement CategoryBindable are rebound with alias and type on every bind.
 */
package app.home.categories


import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import app.home3.HomeMultiCategoryModel

import javax.inject.Provider

import br.com.miretec.home.presentation.view.content.HomeContentFragment

/**
 * Extension of [FragmentStateAdapter] for displaying categories as pages using [HomeContentFragment]
 */
class CategoryPagerAdapter(
    private val fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    initialMultiCategories: List<HomeMultiCategoryModel>,
    private val fragmentProvider: Provider<HomeContentFragment>
) : FragmentStateAdapter(fragmentManager, viewLifecycle) {

    /**
     * Passing this adapter lets the differ send item change notifications straight to the pager.
     */
    private val differ = AsyncListDiffer<HomeMultiCategoryModel>(this, CategoryDiffCallback())

    init {
        // Each list is copied with toMutableList before diffing, both here and in setCategories.
        differ.submitList(initialMultiCategories.toMutableList())
    }

    /**
     * Updates the current list of categories to display
     * @param multiCategories New list of categories
     */
    fun setCategories(multiCategories: List<HomeMultiCategoryModel>) {
        differ.submitList(multiCategories.toMutableList())
    }

    /**
     * Removes the list of categories
     */
    fun clearCategories() {
        // With a null list, currentList becomes empty, so getItemCount returns 0.
        differ.submitList(null)
    }

    val currentCategories get() = differ.currentList

    private fun newContentFragment(
        alias: String?,
        type: String?,
        accessPoint: String?
    ): androidx.fragment.app.Fragment {
        val fragment = fragmentProvider.get()
        // Arguments are attached before the fragment is returned, so they are present when it is
        // created.
        fragment.arguments = buildArguments(alias, type, accessPoint)
        return fragment
    }

    // Pairs alias, type and access point parameters to EXTRA_ALIAS, EXTRA_TYPE and EXTRA_ACCESS_POINT
    private fun buildArguments(alias: String?, type: String?, accessPoint: String?): Bundle =
        Bundle().apply {
            putString("EXTRA_ALIAS", alias)
            putString("EXTRA_TYPE", type)
            putString("EXTRA_ACCESS_POINT", accessPoint)
        }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The lookup uses the same "f" plus item id form that fragmentTag builds. A missing
        // fragment, or one that is not CategoryBindable, skips the rebind.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag(position))
        if (fragment is CategoryBindable) {
            val alias = differ.currentList[position].alias
            val type = differ.currentList[position].type
            fragment.bindCategory(alias, type)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // Because getItemId is overridden, FragmentStateAdapter relies on this check to decide
        // which existing fragments still match an item after the list changes.
        return differ.currentList.any { stableId(it) == itemId }
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        // position must lie within currentList; an out-of-range index throws.
        return newContentFragment(
            differ.currentList[position].alias,
            differ.currentList[position].type,
            differ.currentList[position].accessPoint
        )
    }

    override fun getItemId(position: Int): Long {
        return stableId(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    // Stable id derived from the category title
    private fun stableId(category: HomeMultiCategoryModel): Long {
        // String.hashCode is an Int widened to Long, so ids stay within Int range and equal titles
        // always give equal ids.
        return category.title.hashCode().toLong()
    }

    fun fragmentTag(position: Int): String {
        // Builds the tag for a position from its stable id; for example, an id of 42 gives "f42".
        // Being public, it lets code outside the adapter find that page's fragment.
        return "f${getItemId(position)}"
    }
}
