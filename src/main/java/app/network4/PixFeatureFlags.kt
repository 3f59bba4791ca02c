/*
 * Declares two boolean feature switches for Pix-related behaviour.
 */
package app.network4

interface PixFeatureFlags {
    fun isNewQualaRioEnabled(): Boolean
    fun isPixBankSelectionEnabled(): Boolean
}
