/*
 * Contract for a suspending check of whether the current user counts as churned.
 */
package app.acquisition

interface IsChurnUser {

    suspend operator fun invoke(): Boolean
}
