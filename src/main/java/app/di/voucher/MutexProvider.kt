/*
 * Returns a new, unlocked coroutine mutex on every call.
 */
package app.di.voucher

import kotlinx.coroutines.sync.Mutex

object MutexProvider{
    fun createMutex() : Mutex {
        return Mutex()
    }
}
