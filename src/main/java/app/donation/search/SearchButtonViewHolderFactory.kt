/*
 * Inflates the minimum-price binding against the parent's context and wraps it in a new
 * SearchButtonViewHolder.
 */
package app.donation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.RestaurantMinimumPriceBinding

/**
 * ViewHolderFactory for [SearchButtonViewHolder] components.
 */
class SearchButtonViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SearchButtonViewHolder {
        // attachToParent is false, so the view is not added to parent here; parent only supplies
        // layout params for the inflated root.
        val binding = RestaurantMinimumPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchButtonViewHolder(binding)
    }
}
