/*
 * Stores one variant name in a keyed cache, under a fixed prefix plus the constructor's suffix.
 * Instances with different suffixes keep separate entries.
 */
package app.geo

import br.com.miretec.caching.core.KeyedCache

class UserVariantCache(
    private val cacheKeySuffix: String
) : KeyedCache<String, String>(), UserVariantStore {

    override fun setVariant(variantName: String) {
        if (variantName != getVariant()) {
            set(USER_VARIANT_CACHE_KEY + cacheKeySuffix, variantName)
        }
    }

    override fun getVariant(): String? = get(USER_VARIANT_CACHE_KEY + cacheKeySuffix)?.data

    private companion object {
        const val USER_VARIANT_CACHE_KEY = "user-variant-"
    }
}
