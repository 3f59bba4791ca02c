/*
 * Backs the variant name with a UserVariantStore, reading a missing stored variant as an empty
 * string.
 */
package app.ralremex

import app.geo.UserVariantStore

class RalreMexStoreImpl(private val ralreMexDataSource: UserVariantStore) : RalreMexStore {
    override var variantName: String
        get() = ralreMexDataSource.getVariant().orEmpty()
        set(value) = ralreMexDataSource.setVariant(value)
}
