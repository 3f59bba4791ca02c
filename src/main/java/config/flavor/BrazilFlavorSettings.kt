/*
 * Supplies the fixed Brazilian settings: Portuguese locale, Brazilian real currency, Google maps
 * and no country restriction. Every value is a getter that returns a constant.
 */
package config.flavor

import java.util.Locale

class BrazilFlavorSettings : FlavorSettings {
    override val flavor: Flavor
        get() = Flavor.BRAZIL
    override val language: Locale
        get() = Locale("pt", "BR")
    override val brandName: String
        get() = "BRANDA"
    override val isCountryRestricted: Boolean
        get() = false
    override val shortName: String
        get() = "BRA"
    override val languageCode: String
        get() = "pt"
    override val mapProvider: MapProvider
        get() = MapProvider.GOOGLE
    /**
     * Uses an underscore and lowercase region, unlike the bare "pt" in languageCode and the Locale
     * built above.
     */
    override val localeTag: String
        get() = "pt_br"
    override val currencyCode: String
        get() = "BRL"
    /**
     * ALL returns the personal mask followed by the business mask, so callers asking for ALL get
     * both formats in that order.
     */
    override fun getDocumentMasks(documentType: DocumentType): List<String> =
        when (documentType) {
            DocumentType.PERSONAL -> listOf("###.###.###-##")
            DocumentType.BUSINESS -> listOf("##.###.###/####-##")
            DocumentType.ALL -> listOf("###.###.###-##", "##.###.###/####-##")
        }
    override val countryCode: String
        get() = "BR"
    override val websiteUrl: String
        get() = "www.branda.example"
}
