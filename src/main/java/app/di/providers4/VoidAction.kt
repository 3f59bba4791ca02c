/*
 * Synchronous, invokable action that produces no result.
 */
package app.di.providers4

interface VoidAction {
    operator fun invoke()
}
