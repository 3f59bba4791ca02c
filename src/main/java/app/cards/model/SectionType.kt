package app.cards.model

/**
 * The name card models and responses use for the card type of a section: the same constants and
 * type names as [CardType].
 */
typealias SectionType = CardType
