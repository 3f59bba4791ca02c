/*
 * Declares a cleanup action with no arguments or result, called as cleaner().
 */
package app.payment.usecase

interface CacheCleaner {
    operator fun invoke()
}
