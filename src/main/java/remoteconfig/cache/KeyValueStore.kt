/*
 * Storage contract for string values by key, with put, get and remove.
 */
package remoteconfig.cache

interface KeyValueStore {
    fun put(key: String, data: String)
    operator fun get(key: String): String?
    fun remove(key: String)
}
