/*
 * Each provider returns a new, unlocked coroutine Mutex on every call.
 */
package checkout5

import kotlinx.coroutines.sync.Mutex

object CheckoutMutexModule {

    fun provideSubmitMutex(): Mutex = Mutex()

    fun provideLoadMutex(): Mutex = Mutex()

    fun provideRefreshMutex(): Mutex = Mutex()
}
