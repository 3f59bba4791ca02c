/*
 * Suspending check that callers can invoke directly, like a function, to get a yes-or-no
 * eligibility answer.
 */
package app.network.factory

internal interface EligibilityCheck {

    suspend operator fun invoke(): Boolean
}
