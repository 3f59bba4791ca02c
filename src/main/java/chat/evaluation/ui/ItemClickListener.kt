/*
 * Callback a view holder invokes when a review option's selection or suggestion text changes.
 */
package chat.evaluation.ui

import chat.review.ReviewOption

interface ItemClickListener {
    fun onItemClicked(item: ReviewOption)
}
