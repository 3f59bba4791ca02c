/*
 * Contract for a feature's on/off switch and its numeric threshold.
 */
package feature.settings

interface FeatureSettings {
    val isEnabled: Boolean
    val threshold: Double
}
