/*
 * Defines the per-country values that FlavorConfig forwards. Each flavor gives its own constants,
 * and getDocumentMasks chooses its masks by document type.
 */
package config.flavor

import java.util.Locale

interface FlavorSettings {
    val flavor: Flavor
    val language: Locale
    val brandName: String
    val isCountryRestricted: Boolean
    val shortName: String
    val languageCode: String
    val mapProvider: MapProvider
    val localeTag: String
    val currencyCode: String
    fun getDocumentMasks(documentType: DocumentType): List<String>
    val countryCode: String
    val websiteUrl: String
}
