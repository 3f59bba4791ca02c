/*
 * Storage kinds that StorageManager resolves to a concrete service, with fallbacks.
 */
package storage.fallback

enum class StorageType {
    INTERNAL,
    SHARED,
    EXTERNAL,
    BACKUP
}
