/*
 * Defines a no-argument action called like a function, as ClearAccountSession does.
 */
package app.presenter.di

interface SessionAction {
    operator fun invoke()
}
