/*
 * Suspending contract that yields a Location, or null when none is available.
 */
package app.di.factories3

import location.Location

interface LocationFetcher {
  suspend operator fun invoke(): Location?
}
