/*
 * Turns an extended card into its card data through a suspending call.
 */
package app.card.core

interface CardResolver {
    suspend fun resolve(card: ExtendedCard): CardData
}
