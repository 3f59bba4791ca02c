/*
 * Lets an implementer expose its CardMetadata through one read-only property.
 */
package app.card.metadata

interface CardMetadataProvider {
    val metadata: CardMetadata
}
