/*
 * Contract for the suspending check of the new home-screen test flag.
 */
package tip.domain

interface TipsAbTestEnabled {
    suspend operator fun invoke(): Boolean
}
