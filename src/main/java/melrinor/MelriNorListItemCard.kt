/*
 * Wraps list-item content as a card that maps interface properties onto its own fields: title
 * gives the fixed type string, subtitle the card id, actionUrl the section id and id the parent
 * id.
 */
package melrinor

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard

internal data class MelriNorListItemCard(
	val cardId: String,
	val content: MelriNorListItemCardData,
	val sectionId: String?,
	val parentId: String?
) : StatefulCard, Identifiable, ContentStore<MelriNorListItemCardData> {

	val type: String = "MEDIUM_BANNER_LIST_ITEM"
	override val title: String get() = type
	override val state: MelriNorListItemCardData get() = content
	override val subtitle: String get() = cardId
	override val actionUrl: String? get() = sectionId
	override val id: String? get() = parentId

	override suspend fun load(id: String): MelriNorListItemCardData? {
		// Returns null for any id other than cardId.
		return if (cardId == id) content else null
	}

	override suspend fun update(
		oldContent: MelriNorListItemCardData,
		newContent: MelriNorListItemCardData
	): Card2 {
		return copy(content = newContent)
	}

}
