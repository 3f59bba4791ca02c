/*
 * Exposes one boolean switch, the only part a store persists.
 */
package featureflag

interface FasterFeatureFlag {
    val enabled: Boolean
}
