/*
 * A card that also carries an optional badge text next to the base card fields.
 */
package app.card.core

interface ExtendedCard : Card2 {
    val badge: String?
}
