/*
 * Contract for a keyed cache that returns either the stored entry with its metadata or just the
 * value.
 */
package app.cache3

interface Cache2<K, T> {
    fun set(key: K, data: T)
    fun get(key: K): CacheData<out T>?
    fun getWithPolicies(key: K): T?
}
