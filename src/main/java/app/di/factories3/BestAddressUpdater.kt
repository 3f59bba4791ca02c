/*
 * Suspending, callable contract that takes a location; UpdateBestAddress implements it.
 */
package app.di.factories3

import location.Location

interface BestAddressUpdater {
    suspend operator fun invoke(location: Location)
}
