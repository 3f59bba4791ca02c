/*
 * Keeps the current flavor's settings in one global mutable holder and exposes them as properties.
 * Each getter reads the current settings when it is called, so values change as soon as setFlavor
 * runs. Values read before any setFlavor call come from Brazil.
 */
package config.flavor

import java.util.Locale

object FlavorConfig {
    /**
     * Starts as Brazil, so any read before setFlavor gets Brazilian values.
     */
    private var flavorSettings: FlavorSettings = FlavorSettingsFactory.settingsFor(Flavor.BRAZIL)

    val language: String get() = flavorSettings.languageCode
    val mapsProvider: MapProvider get() = flavorSettings.mapProvider
    val brandName: String get() = flavorSettings.brandName
    val countryCode: String get() = flavorSettings.countryCode
    val currencyCode: String get() = flavorSettings.currencyCode
    val localeTag: String get() = flavorSettings.localeTag
    /**
     * With no argument it asks for ALL, which for Brazil returns both masks.
     */
    fun getDocumentMasks(documentType: DocumentType = DocumentType.ALL): List<String> = flavorSettings.getDocumentMasks(documentType)
    val currentFlavor get() = flavorSettings.flavor
    val isCountryRestricted: Boolean get() = flavorSettings.isCountryRestricted
    /**
     * Function form of isCountryRestricted, for the callers that call it.
     */
    @JvmName("isCountryRestrictedCall")
    fun isCountryRestricted(): Boolean = isCountryRestricted
    val locale: Locale get() = flavorSettings.language
    val shortName: String get() = flavorSettings.shortName
    val websiteUrl: String get() = flavorSettings.websiteUrl

    /**
     * A name that matches no flavor silently selects Brazil, and every call builds a new settings
     * instance.
     */
    fun setFlavor(flavor: String) {
        flavorSettings = FlavorSettingsFactory.settingsFor(Flavor.fromName(flavor))
    }
}
