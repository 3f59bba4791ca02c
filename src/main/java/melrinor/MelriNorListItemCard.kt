package melrinor

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.Card2
import app.card.core.StatefulCard

internal data class MelriNorListItemCard(
	override val cardId: String,
	override val content: MelriNorListItemCardData,
	override val sectionId: String?,
	override val parentId: String?
) : StatefulCard, Identifiable, ContentStore<MelriNorListItemCardData> {

	override val type: String = "MEDIUM_BANNER_LIST_ITEM"

	/**
	 * Returns content only when the id matches this card; otherwise null.
	 */
	override suspend fun load(id: String): MelriNorListItemCardData? {
		return if (cardId == id) content else null
	}

	/**
	 * oldContent is ignored; only the content changes and the ids are kept.
	 */
	override suspend fun withContent(
		oldContent: MelriNorListItemCardData,
		newContent: MelriNorListItemCardData
	): Card2 {
		return copy(content = newContent)
	}

}
