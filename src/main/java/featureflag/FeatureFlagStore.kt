/*
 * Persists feature flags under string keys and reads them back as booleans.
 */
package featureflag

interface FeatureFlagStore {

    fun setFeatureFlag(featureKey: String, fasterFeatureFlag: FasterFeatureFlag)
    fun getFeatureFlag(featureKey: String): Boolean
}
