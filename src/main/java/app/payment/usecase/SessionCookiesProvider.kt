/*
 * Declares a single-call source of session cookie strings.
 */
package app.payment.usecase

fun interface SessionCookiesProvider {
    operator fun invoke() : List<String>
}
