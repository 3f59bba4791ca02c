/*
 * View model contract for dispatching filter actions and updating each section's filter cards.
 */
package app.filter.dispatch

import app.card.core.Card2

interface PririMexViewModel {
    fun dispatchAction(action: FilterAction)
    fun updateFilterItems(sectionId: String, filters: List<Card2>)

    val filterItems: List<Card2>
}
