/*
 * Contract for a single yes-or-no check of whether Coil is enabled.
 */
package fenmeza

interface CoilFeatureFlag {
    fun isEnabled(): Boolean
}
