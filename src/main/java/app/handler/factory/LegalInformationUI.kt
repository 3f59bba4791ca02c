/*
 * Display-ready legal details: a formatted cnpj and zip code plus capitalized address parts.
 */
package app.handler.factory

data class LegalInformationUI(
    val formattedCnpj: String,
    val streetName: String,
    val streetNumber: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val formattedZipCode: String
)
