/*
 * Creates the reputation row holder from a newly inflated evaluation binding. The parent supplies
 * layout params, and attach is false because the caller adds the view itself.
 */
package app.merchant.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.AbstractRestaurantEvaluationBinding

class RestaurantEvaluationViewHolderFactory: ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): RestaurantEvaluationViewHolder {
        val binding = AbstractRestaurantEvaluationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RestaurantEvaluationViewHolder(binding)
    }
}
