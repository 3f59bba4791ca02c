/*
 * Contract for a no-argument call that records an app-open.
 */
package app.acquisition

interface AppOpenedTracker {

    operator fun invoke()
}
