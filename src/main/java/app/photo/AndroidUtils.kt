/*
 * Runs block under the shared MutexHolder lock only when at least thresholdInMillis have passed
 * since lastClickTime, passing it a fresh timestamp; otherwise returns null.
 */
package app.photo

import android.os.SystemClock
import kotlinx.coroutines.sync.withLock

suspend fun <T> preventDoubleClick(lastClickTime: Long, thresholdInMillis: Long = 1000, block: suspend (currentTime: Long) -> T): T? {
    MutexHolder.mutex.withLock {
        val currentTime = SystemClock.elapsedRealtime()
        return if (currentTime - lastClickTime >= thresholdInMillis) {
            block(SystemClock.elapsedRealtime())
        } else {
            null
        }
    }
}
