/*
 * Supplies the fixed Colombian settings: Colombian Spanish locale, peso currency, the SITIMAPA map
 * provider and country restriction turned on.
 */
package config.flavor

import java.util.Locale

class ColombiaFlavorSettings : FlavorSettings {
    override val flavor: Flavor
        get() = Flavor.COLOMBIA
    override val language: Locale
        get() = Locale("es", "CO")
    override val brandName: String
        get() = "BRANDB"
    override val isCountryRestricted: Boolean
        get() = true
    override val shortName: String
        get() = "BRB"
    /**
     * Includes the region with a hyphen, unlike localeTag, which uses an underscore.
     */
    override val languageCode: String
        get() = "es-CO"
    override val mapProvider: MapProvider
        get() = MapProvider.SITIMAPA
    override val localeTag: String
        get() = "es_co"
    override val currencyCode: String
        get() = "COP"
    /**
     * Ignores documentType and returns the same single sixteen-character mask for every document
     * type.
     */
    override fun getDocumentMasks(documentType: DocumentType): List<String> =
        listOf("################")
    override val countryCode: String
        get() = "CO"
    override val websiteUrl: String
        get() = "www.brandb.example"
}
