/*
 * Declares a single-call source of card stack action names as strings.
 */
package app.payment.usecase

fun interface CardStackActionsProvider {
    operator fun invoke() : List<String>
}
