/*
 * Contract for a suspending refresh action that takes and returns nothing.
 */
package app.mellara.domain

interface RefreshMellaRa {
    suspend operator fun invoke()
}
