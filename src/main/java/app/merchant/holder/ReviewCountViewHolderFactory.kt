/*
 * Creates the review-count row holder from an inflated text binding. The parent provides layout
 * params, and attach is false so the caller adds the view.
 */
package app.merchant.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.LayoutViewTextBinding

class ReviewCountViewHolderFactory: ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): ReviewCountViewHolder {
        val binding = LayoutViewTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewCountViewHolder(binding)
    }
}
