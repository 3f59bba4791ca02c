/*
 * Lets the differ in CategoryPagerAdapter treat two categories as the same page when their titles
 * match. They count as unchanged when their aliases match, or their types match if the new alias
 * is blank.
 */
package app.home.categories

import androidx.recyclerview.widget.DiffUtil

import app.home3.HomeMultiCategoryModel


class CategoryDiffCallback : DiffUtil.ItemCallback<HomeMultiCategoryModel>() {
    /**
     * Title identity matches the adapter's stableId, which hashes the title.
     */
    override fun areItemsTheSame(oldItem: HomeMultiCategoryModel, newItem: HomeMultiCategoryModel): Boolean {
        return oldItem.title == newItem.title
    }

    // Compares by alias when the new item has one, otherwise by type
    override fun areContentsTheSame(oldItem: HomeMultiCategoryModel, newItem: HomeMultiCategoryModel): Boolean {
        return if (!newItem.alias.isBlank()) {
            oldItem.alias == newItem.alias
        } else {
            oldItem.type == newItem.type
        }
    }
}
