/*
 * Contract for opening the merchant legal-information screen, implemented by
 * LegalInformationNavigator.
 */
package app.di.presentation

interface LegalInformationRouter {
    fun navigate(parameter: MerchantLegalInformationParameter)
}
