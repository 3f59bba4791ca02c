/*
 * Builds a new settings object for the given flavor. The when covers every Flavor.
 */
package config.flavor

object FlavorSettingsFactory {
    fun settingsFor(flavor: Flavor): FlavorSettings =
        when (flavor) {
            Flavor.BRAZIL -> BrazilFlavorSettings()
            Flavor.COLOMBIA -> ColombiaFlavorSettings()
        }
}
