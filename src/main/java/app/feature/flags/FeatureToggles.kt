/*
 * Declares two Boolean checks that each toggle implementation must answer.
 */
package app.feature.flags

interface FeatureToggles {

    fun isEnabled(): Boolean

    fun isActive(): Boolean
}
