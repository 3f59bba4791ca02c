package section.card

import app.card.core.CardData

/**
 * Text of a simple section header; contentDescription is read aloud instead of description.
 */
data class SimpleSectionHeaderCardData(
    val description: String,
    val contentDescription: String
) : CardData
