/*
 * Wraps action-button content as a card whose interface properties are mapped from its own fields:
 * title gives the fixed type, subtitle the card id, actionUrl the section id, and id the parent
 * id. load returns the content only when the ids match.
 */
package actionbutton

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal data class ActionButtonCard(
	val cardId: String,
	val content: ActionButtonCardData,
	val sectionId: String?,
	val parentId: String?,
	override val metadata: CardMetadata
) : StatefulCard, Identifiable, ContentStore<ActionButtonCardData>, CardMetadataProvider {

	val type: String = "action-button"
	override val title: String get() = type
	override val state: ActionButtonCardData get() = content
	override val subtitle: String get() = cardId
	override val actionUrl: String? get() = sectionId
	override val id: String? get() = parentId

	override suspend fun load(id: String): ActionButtonCardData? {
		return if (cardId == id) content else null
	}

	override suspend fun update(
		oldContent: ActionButtonCardData,
		newContent: ActionButtonCardData
	): Card2 {
		// oldContent is not read here, and the receiver stays unchanged because copy returns a new
		// card holding newContent.
		return copy(content = newContent)
	}

}
