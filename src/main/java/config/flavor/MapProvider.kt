/*
 * Lists the map providers with a string value and an addressNeedInputNumber flag, which is true
 * only for GOOGLE.
 */
package config.flavor

enum class MapProvider constructor(val value: String, val addressNeedInputNumber: Boolean) {
    GOOGLE("google", true),
    SITIMAPA("sitimapa", false)
}
