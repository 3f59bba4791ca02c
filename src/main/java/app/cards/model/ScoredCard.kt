/*
 * Contract for cards that carry an integer score and an optional position string.
 */
package app.cards.model

interface ScoredCard {
    val score: Int
    val position: String?
}
