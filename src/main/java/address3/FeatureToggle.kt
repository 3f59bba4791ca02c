/*
 * Exposes one read-only flag that says whether something is enabled.
 */
package address3

interface FeatureToggle {
    val isEnabled: Boolean
}
