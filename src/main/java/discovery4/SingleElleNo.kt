/*
 * Contract for mapping one untyped card value to an optional ItemSummary.
 */
package discovery4

import app.base.ItemSummary

interface SingleElleNo {
    fun mapCard(card: Any, baseImageUrl: String, sectionId: String): ItemSummary?
}
