/*
 * Declares a suspending contract that maps tag strings to an optional SelectionRule.
 */
package delivery.schedule.mapping

import app.merchant.cart.SelectionRule

interface NatureFriendlyUseCase {
    suspend fun fetchTags(tags: List<String>): SelectionRule?
}
