/*
 * Contract for a single boolean that reports whether Google Maps is enabled.
 */
package app.featureflags2

interface GoogleMapsConfig {
    val isEnabled: Boolean
}
