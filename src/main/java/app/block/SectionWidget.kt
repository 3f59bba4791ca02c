package app.block

import app.card.core.StatefulCard

/**
 * The block form of a discovery section: its id, an optional header card (such as an operation
 * card carrying the section's filters) and the cards it shows.
 */
data class SectionWidget(
    val id: String,
    val header: StatefulCard?,
    val cards: List<StatefulCard>
)
