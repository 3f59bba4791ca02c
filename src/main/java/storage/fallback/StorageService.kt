/*
 * Key-based store, read and remove contract implemented by each storage service.
 */
package storage.fallback

interface StorageService<S> {

    fun store(key: String, data: S)
    operator fun get(key: String) : S?
    fun remove(key: String)

}
