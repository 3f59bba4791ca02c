/*
 * Builds each filter-bar holder by inflating a RecyclerBinding from the parent's context and
 * passing it the shared adapter factory, from which every holder creates its own adapter.
 */
package app.filter.mapper

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerBinding
import app.filter3.FilterAdapterFactory

class FilterBarViewHolderFactory(
    private val filterBarAdapterFactory: FilterAdapterFactory
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerBinding.inflate(inflater, parent, false)
        return FilterBarViewHolder(binding, filterBarAdapterFactory)
    }
}
