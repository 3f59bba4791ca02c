/*
 * Declares a preferences cleanup action with no arguments or result, called as cleaner().
 */
package app.payment.usecase

interface PreferencesCleaner {
    operator fun invoke()
}
