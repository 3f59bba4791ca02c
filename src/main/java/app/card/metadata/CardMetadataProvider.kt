package app.card.metadata

/**
 * Supplies the content details a card reports in its events.
 */
interface CardMetadataProvider {
    fun getMetadata(): CardMetadata
}
