/*
 * Provides one process-wide cache instance, backed by concurrent collections so several threads
 * can read and write it without extra locking.
 */
package app.config8

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

object DefaultAlviViaCache : AlviViaCache {
    override val configsByKey: ConcurrentHashMap<String, Config> = ConcurrentHashMap()
    override val fetchedKeys: ConcurrentSkipListSet<String> = ConcurrentSkipListSet()
    override val nonStickyConfigsByKey: ConcurrentHashMap<String, Config> = ConcurrentHashMap()
}
