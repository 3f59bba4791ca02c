/*
 * Reads and writes patch flags through PatchFlagCache. Unmarking stores false rather than deleting
 * the entry, so a later read sees false from the cache.
 */
package app.cache4

import app.common.isTrue

class PatchFlagStoreImpl(private val cache: PatchFlagCache) : PatchFlagStore {

    override fun isPatchMarked(patchId: String): Boolean {
        return cache.get(key = patchId)?.data.isTrue()
    }

    override fun markPatch(patchId: String) {
        cache.set(key = patchId, data = true)
    }

    override fun unmarkPatch(patchId: String) {
        cache.set(key = patchId, data = false)
    }

}
