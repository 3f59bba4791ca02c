/*
 * Returns a new, unlocked coroutine Mutex on every call.
 */
package app.campaign.di

import kotlinx.coroutines.sync.Mutex

object CampaignMutexFactory {
    fun createMutex(): Mutex = Mutex()
}
