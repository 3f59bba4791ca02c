package actionbutton

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal data class ActionButtonCard(
	override val cardId: String,
	override val content: ActionButtonCardData,
	override val sectionId: String?,
	override val parentId: String?,
	override val metadata: CardMetadata
) : StatefulCard, Identifiable, ContentStore<ActionButtonCardData>, CardMetadataProvider {

	/**
	 * Type key used to identify this card kind.
	 */
	override val type: String = "action-button"

	/**
	 * Answers only for this card's own id; any other id gives null.
	 */
	override suspend fun load(id: String): ActionButtonCardData? {
		return if (cardId == id) content else null
	}

	/**
	 * oldContent is ignored; the card is rebuilt from newContent, keeping id, section, parent and
	 * metadata.
	 */
	override suspend fun withContent(
		oldContent: ActionButtonCardData,
		newContent: ActionButtonCardData
	): Card2 {
		return copy(content = newContent)
	}

}
