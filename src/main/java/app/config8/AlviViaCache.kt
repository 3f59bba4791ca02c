/*
 * Declares shared config storage: two maps keyed by config key, plus a set of the keys already
 * fetched.
 */
package app.config8

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

interface AlviViaCache {
    val configsByKey: ConcurrentHashMap<String, Config>
    val fetchedKeys : ConcurrentSkipListSet<String>
    val nonStickyConfigsByKey: ConcurrentHashMap<String, Config>
}
