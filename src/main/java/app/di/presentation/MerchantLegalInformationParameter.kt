/*
 * Carries the four strings that LegalInformationNavigator copies field by field into the fragment
 * arguments.
 */
package app.di.presentation

data class MerchantLegalInformationParameter(
    val cnpj: String,
    val addressStreetNumber: String,
    val addressCityState: String,
    val addressZipcode: String,
)
