/*
 * Declares saving and reading one variant name; reading may return null.
 */
package app.geo

interface UserVariantStore {
    fun setVariant(variantName: String)

    fun getVariant(): String?
}
